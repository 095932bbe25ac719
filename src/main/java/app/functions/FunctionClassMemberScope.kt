/*
 * Supplies the declared members of a function class descriptor. Plain and suspend function kinds
 * get a single invoke descriptor, and any other kind gets none; the base member scope takes the
 * list that computeDeclaredFunctions returns.
 */
package app.functions

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class FunctionClassMemberScope(storageManager: StorageManager, containingClass: FunctionClassDescriptor) :
        GivenFunctionsMemberScope(storageManager, containingClass) {

    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        // The cast holds because the constructor only accepts a FunctionClassDescriptor as the
        // containing class.
        val functionClass = containingClass as FunctionClassDescriptor
        val descriptor = when (functionClass.functionKind) {
            FunctionClassKind.Function -> {
                FunctionInvokeDescriptor.create(functionClass, false)
            }
            FunctionClassKind.SuspendFunction -> {
                // The flag marks the invoke descriptor as suspending; it is false only for the
                // plain Function kind.
                FunctionInvokeDescriptor.create(functionClass, true)
            }
            else -> return emptyList()
        }
        return listOf(descriptor)
    }
}
