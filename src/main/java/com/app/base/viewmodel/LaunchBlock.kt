package com.app.base.viewmodel

import app.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [block] in the given scope, with one step of [viewModel] on the IO
 * dispatcher before it and one after it, also when it fails; a failure goes to the
 * view model's errorLiveData.
 */
class LaunchBlock(
    private val block: suspend CoroutineScope.() -> Unit,
    private val viewModel: BaseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            viewModel.showLoading()
        }
        try {
            block(scope)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            viewModel.errorLiveData.postValue(e)
        } finally {
            withContext(Dispatchers.IO) {
                viewModel.dismissLoading()
            }
        }
    }
}
