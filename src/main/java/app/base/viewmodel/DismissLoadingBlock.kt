package app.base.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Hides the loading dialog of the given view model.
 */
class DismissLoadingBlock(val viewModel: BaseViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dismissLoading()
    }
}
