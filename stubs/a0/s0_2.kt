// Stand-in for Compose ui-tooling's ComposableInvoker.invokeComposable (androidx.compose.ui:ui-tooling is not
// served; the class is internal there) under the obfuscated name that app/ui/preview uses: calls the compiled
// composable [methodName] of [className] by reflection with [args], the composer and the Int flags that
// compiled composables take after the composer.
package a0

import androidx.compose.runtime.Composer

object s0_2 {
    @JvmStatic
    fun F(className: String, methodName: String, composer: Composer, vararg args: Any?) {
        val method = Class.forName(className).declaredMethods.first {
            it.name == methodName && it.parameterTypes.size > args.size &&
                it.parameterTypes[args.size] == Composer::class.java
        }
        method.isAccessible = true
        // 0 for every flag: nothing is known to be unchanged and no argument is left to its default.
        val flags = Array<Any?>(method.parameterTypes.size - args.size - 1) { 0 }
        // The receiver is always null, whereas ui-tooling constructs the class for a non-static
        // composable.
        method.invoke(null, *args, composer, *flags)
    }
}
