/*
 * Empty ViewModel with no state or methods of its own.
 */
package app.feature.ads.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public class TabModel extends ViewModel {
}
