package app.airquality.tools.common.model

/**
 * A screen's title, shown by the top bar (layout base_bar, variable title).
 */
class TitleInfo {
    var title: String = ""
}
