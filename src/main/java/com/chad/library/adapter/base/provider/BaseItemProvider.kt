package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import viewutils.inflateView

/**
 * When you use the multiple type adapter [BaseProviderMultiAdapter],
 * each item needs an inherited provider class,
 * and each item is distinguished by the unique viewType value
 */
abstract class BaseItemProvider<T> {
    /**
     * Accessing this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Held weakly so this provider never keeps the adapter alive. It stays null until u() is
     * called.
     */
    private var adapterReference: WeakReference<BaseProviderMultiAdapter<T>>? = null

    /**
     * the viewType of multiple type item view/provider
     */
    abstract fun j(): Int

    /**
     * layout id for this type
     */
    @LayoutRes
    abstract fun k(): Int

    /**
     * Create a new BaseViewHolder holding the view inflated from the layout id of this type
     */
    open fun p(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(parent.inflateView(k()))

    /**
     * called when bind the item view
     */
    abstract fun c(helper: BaseViewHolder, item: T)


    /**
     * Called when the item is bound with payloads, does nothing by default
     */
    open fun d(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    /**
     * Called when the viewHolder is onViewAttachedToWindow
     */
    open fun r(holder: BaseViewHolder) {}

    /**
     * Called when the viewHolder is onViewDetachedFromWindow
     */
    open fun s(holder: BaseViewHolder) {}

    /**
     * Called when the view creates
     */
    open fun t(viewHolder: BaseViewHolder, viewType: Int) {}

    /**
     * Click callback, does nothing by default
     */
    open fun o(helper: BaseViewHolder, view: View, item: T, position: Int) {

    }

    /**
     * Long-click callback
     * return true if consume this event, otherwise false
     */
    open fun q(helper: BaseViewHolder, view: View, item: T, position: Int): Boolean = false


    /**
     * Click callback, does nothing by default
     */
    open fun m(helper: BaseViewHolder, view: View, item: T, position: Int) {

    }

    /**
     * Long-click callback
     * return true if consume this event, otherwise false
     */
    open fun n(helper: BaseViewHolder, view: View, item: T, position: Int): Boolean =
        false

    /**
     * Returns null before u() has run, or once the adapter has been garbage collected. Callers
     * must handle both cases.
     */
    open fun e(): BaseProviderMultiAdapter<T>? {
        return adapterReference?.get()
    }

    // Internal, keeps a weak reference to the adapter of the items
    internal fun u(adapter: BaseProviderMultiAdapter<T>) {
        // Replaces any adapter set earlier, so the provider refers to only the last one.
        adapterReference = WeakReference(adapter)
    }

    /**
     * The child view id in the item view that the user needs to handle events.
     */
    private val clickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    /**
     * Created on first access without locking (LazyThreadSafetyMode.NONE), so register and read
     * ids from one thread only.
     */
    private val longClickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    /**
     * Set the view id that needs to be clicked event
     */
    fun a(@IdRes vararg ids: Int) {
        // Duplicates are kept, so calling a(id) twice stores that id twice.
        ids.forEach {
            clickViewIds.add(it)
        }
    }

    /**
     * Set the view id that needs to be long-click event
     */
    fun b(@IdRes vararg ids: Int) {
        ids.forEach {
            longClickViewIds.add(it)
        }
    }

    // Internal, the view ids registered for the click event
    internal fun f(): ArrayList<Int> {
        // Returns the live list, not a copy. Changes made by the caller alter this provider's
        // registrations.
        return clickViewIds
    }

    // Internal, the view ids registered for the long-click event
    internal fun g(): ArrayList<Int> {
        return longClickViewIds
    }
}
