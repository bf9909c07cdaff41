/*
 * Base view model that builds its repository reflectively from the subclass's type argument and
 * runs suspend blocks in viewModelScope.
 */
package com.melbelix.baselib.network

import androidx.lifecycle.viewModelScope

import app.cache.EmptyConfig

import java.lang.reflect.ParameterizedType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class  BaseNetViewModel<T> : EmptyConfig(){
    // 通过子类泛型父类的第一个类型参数创建仓库实例
    val mRepository: T by lazy {
        // Works only when the runtime class directly extends BaseNetViewModel with a concrete
        // class, e.g. FooViewModel : BaseNetViewModel<CarParkingRepository>(); otherwise this cast
        // or the next fails, and that class needs a no-argument constructor.
        val type = javaClass.genericSuperclass as ParameterizedType
        val modelClass = type.actualTypeArguments[0] as Class<T>
        modelClass.getDeclaredConstructor().newInstance()
    }

    companion object {
        /**
         * Creates vm's repository as mRepository's lazy does: the class named by the subclass's
         * type argument, through its no-argument constructor.
         */
        @JvmStatic
        fun createRepository(vm: BaseNetViewModel<*>): Any? {
            val type = vm.javaClass.genericSuperclass as ParameterizedType
            // Each call makes a new instance, separate from the one mRepository holds.
            return (type.actualTypeArguments[0] as Class<*>).getDeclaredConstructor().newInstance()
        }
    }

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job{
        return viewModelScope.launch {
             block()
        }
    }
}
