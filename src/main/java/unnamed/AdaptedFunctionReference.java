/*
 * A Kotlin function reference whose arity, owner class, name, signature and flags all go straight
 * to FunctionReference. The constructors differ only in how the owner and the receiver reach the
 * superclass, and only the last one binds a receiver.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class AdaptedFunctionReference extends FunctionReference {
    /**
     * Takes the owner as a Java Class and fixes the receiver to NO_RECEIVER.
     */
    @SinceKotlin(version = "1.4")
    public AdaptedFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public AdaptedFunctionReference(int arity, KDeclarationContainer owner, String name, String signature) {
        // The last argument is 0 for a KClass and 1 otherwise. owner must be a
        // ClassBasedDeclarationContainer, or the cast throws ClassCastException.
        super(arity, CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    /**
     * Binds a receiver, which is passed on unchanged together with the caller's flags.
     */
    @SinceKotlin(version = "1.4")
    public AdaptedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
