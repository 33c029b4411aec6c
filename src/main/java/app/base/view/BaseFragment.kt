/*
 * Inflates a subclass's view binding by reflection, then runs the setup hooks in a fixed order.
 * onCreateView finds the binding class and calls its static inflate(inflater, container, false).
 * onViewCreated then calls initView, initData, loadDataPlaceholder and loadData. addAdScope
 * registers a non-null ad scope as a lifecycle observer.
 */
package app.base.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valmelor.android.wifimaster.outlive.scope.AdScope
import java.lang.reflect.ParameterizedType

/**
 * Fragment基类: inflates the binding named by the type argument, then runs the hooks.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    val hostContext: Context
        get() = requireContext()

    open fun initView(binding: VB) {}

    open fun initData() {}

    open fun loadDataPlaceholder() {}

    open fun loadData() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This works only when the concrete class extends BaseFragment directly, with the binding
        // class as its type argument. Otherwise the cast fails.
        val type = javaClass.genericSuperclass as ParameterizedType
        val vbClass = type.actualTypeArguments[0] as Class<*>
        val inflate = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        binding = inflate.invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding)
        initData()
        loadDataPlaceholder()
        loadData()
    }

    /**
     * 将广告作用域注册到生命周期
     */
    fun addAdScope(adScope: AdScope?): AdScope? {
        if (adScope != null) {
            lifecycle.addObserver(adScope)
        }
        return adScope
    }
}
