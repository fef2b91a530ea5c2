/*
 * Bundles a fixed set of states, references, flags and callbacks into a no-argument function, so
 * that each call runs authScreenFullAction with exactly those captured values. The Ref.ObjectRef
 * holders are shared mutable boxes, so updates made through them after construction are seen at
 * call time, while the two Boolean flags are fixed once built.
 */
package presentation.ui.authmodule

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

class AuthScreenFullKtLambda14(
    private val state: MutableState<Any?>,
    private val ref: Ref.ObjectRef<Any?>,
    private val ref1: Ref.ObjectRef<Any?>,
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val ref2: Ref.ObjectRef<Any?>,
    private val ref3: Ref.ObjectRef<Any?>,
    private val ref4: Ref.ObjectRef<Any?>,
    private val ref5: Ref.ObjectRef<Any?>,
    private val function: (Any?, Any?) -> Any?,
    private val function1: (Any?, Any?, Any?, Any?) -> Any?,
    private val state1: MutableState<Any?>,
    private val ref6: Ref.ObjectRef<Any?>,
    private val state2: MutableState<Any?>,
    private val state3: MutableState<Any?>,
    private val state4: MutableState<Any?>,
    private val state5: State<Any?>
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Arguments are passed positionally in declaration order, and the action's result is
        // returned unchanged.
        return authScreenFullAction(
            state,
            ref,
            ref1,
            flag1,
            flag2,
            ref2,
            ref3,
            ref4,
            ref5,
            function,
            function1,
            state1,
            ref6,
            state2,
            state3,
            state4,
            state5
        );
    }
}
