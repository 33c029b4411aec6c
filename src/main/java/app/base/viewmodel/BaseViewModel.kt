/*
 * Runs coroutines in viewModelScope: launchUI works on Main, showing the optional loading dialog
 * around the block and posting failures to errorLiveData, while launch runs on IO through
 * LaunchBlock. Clearing the model dismisses the dialog.
 */
package app.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.airquality.status.LoadingDialog
import com.app.base.viewmodel.LaunchBlock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    val errorLiveData = MutableLiveData<Exception>()


    var loadingDialog: LoadingDialog? = null

    fun launchUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            showLoading()
            try {
                block()
            } catch (e: Exception) {
                // Rethrown so cancellation of viewModelScope stops the coroutine instead of being
                // posted as an error.
                if (e is CancellationException) throw e
                // Setting value directly is valid because this coroutine runs on Dispatchers.Main.
                errorLiveData.value = e
            } finally {
                dismissLoading()
            }
        }
    }

    fun launch(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO, block = LaunchBlock(block, this))
    }

    fun showLoading() {
        loadingDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onCleared() {
        dismissLoading()
        super.onCleared()
    }
}
