/*
 * JUnit 4 checks of several small classes in the unnamed package: sub-list views over an immutable
 * sequence, a proxy that dispatches its pending argument once and then leaves a registry, weak
 * keys whose equality and hash survive clearing, two static holders that fall back to a default
 * instance, an active status singleton, function-reference constructors, and a callback whose
 * methods all throw. Each test builds its own objects. The two tests that overwrite a static
 * holder field restore it in a finally block, so later tests see the default again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.NotCompleted;
import org.junit.Test;

public class LibraryPiecesTest {
    @Test
    public void subSequenceViewsShareTheBackingArray() {
        // Eight elements, at indices 0 to 7.
        ImmutableSequence all = ImmutableSequence.of("a", "b", "c", "d", "e", "f", "g", "h");
        // subList(2, 7) excludes its end, so the view holds c to g. The cast needs subList to
        // return a SubImmutableSequence; any other type fails with ClassCastException.
        SubImmutableSequence sub = (SubImmutableSequence) all.subList(2, 7);
        assertEquals(5, sub.size());
        assertTrue(sub.isPartialView());
        // A view of a view refers straight to the first sequence: offset 2 + 1.
        SubImmutableSequence subSub = (SubImmutableSequence) sub.subList(1, 4);
        assertSame(all, subSub.delegate);
        // Indices 1 to 3 of the view are indices 3 to 5 of all, which are d, e and f. Equality
        // with a plain List shows that the view compares by its elements.
        assertEquals(List.of("d", "e", "f"), subSub);
        // Offsets count in all, not in sub: the start is 2 + 1 = 3 and the end is 2 + 4 = 6, with
        // the end excluded.
        assertEquals(3, subSub.startOffset());
        assertEquals(6, subSub.endOffset());
        // It is the same array object, so neither level of subList copied the elements.
        assertSame(all.internalArray(), subSub.internalArray());
        // The view has indices 0 to 4, so 5 is rejected even though all has an element at that
        // place. The message must contain the word index.
        assertTrue(assertThrows(IndexOutOfBoundsException.class, () -> sub.get(5)).getMessage().contains("index"));
        // End 6 is past the view's size of 5, although offset 2 + 6 = 8 would still fit in the
        // eight elements of all, so range checks use the view's bounds.
        assertThrows(IndexOutOfBoundsException.class, () -> sub.subList(2, 6));
    }

    /**
     * A proxy that only records what it is handed. Its constructor puts it in the owner's active
     * list, and dispatch is expected to remove it from there.
     */
    static final class RecordingProxy extends CallbackProxy {
        final List<Object> handled = new ArrayList<>();

        RecordingProxy(ProxyRegistry owner, Object arg) {
            super(owner, arg);
            // Locks the registry's list itself while adding, so the add cannot interleave with
            // anything else that holds that lock.
            synchronized (ProxyRegistry.getActiveProxies(owner)) {
                ProxyRegistry.getActiveProxies(owner).add(this);
            }
        }

        @Override
        public void handle(Object arg) {
            handled.add(arg);
        }

        @Override
        public void cancel() {
        }
    }

    @Test
    public void dispatchHandsThePendingArgOnceAndLeavesTheRegistry() {
        ProxyRegistry registry = new ProxyRegistry();
        // Both proxies register when they are built, so the list starts as [proxy, cleared].
        RecordingProxy proxy = new RecordingProxy(registry, "arg");
        RecordingProxy cleared = new RecordingProxy(registry, "gone");
        // One dispatch hands the pending arg to handle, sets invoked, drops pendingArg and removes
        // only this proxy from the registry.
        proxy.dispatch();
        assertEquals(List.of("arg"), proxy.handled);
        assertTrue(proxy.invoked);
        assertNull(proxy.pendingArg);
        assertEquals(List.of(cleared), ProxyRegistry.getActiveProxies(registry));
        // A repeated dispatch hands nothing more to handle.
        proxy.dispatch();
        assertEquals(List.of("arg"), proxy.handled);
        // A cleared arg is not handled, but the proxy still leaves the registry.
        cleared.clearArg();
        cleared.dispatch();
        assertTrue(cleared.handled.isEmpty());
        // With both proxies dispatched, the registry is empty.
        assertTrue(ProxyRegistry.getActiveProxies(registry).isEmpty());
    }

    @Test
    public void weakKeyEqualityAndHashOutliveTheReferent() {
        // new String makes an object distinct from the literal, so the equality checks below go by
        // value, not identity.
        String referent = new String("key");
        WeakKey<String> key = new WeakKey<>(referent);
        WeakKey<String> same = new WeakKey<>(new String("key"));
        assertEquals(key, same);
        // The hash is the referent's own hash.
        assertEquals("key".hashCode(), key.hashCode());
        assertNotEquals(key, new WeakKey<>("other"));
        // A null referent hashes to 0.
        assertEquals(0, new WeakKey<String>(null).hashCode());
        key.clear();
        // After clear the hash is unchanged, so it was kept from when the key was built.
        assertEquals("key".hashCode(), key.hashCode());
        // A cleared key no longer equals a live key with an equal referent.
        assertNotEquals(key, same);
        same.clear();
        // Once both keys are cleared, they compare equal again.
        assertEquals(key, same);
    }

    @Test
    public void schedulerHolderGivesOneProviderThatRunsTasks() throws Exception {
        // instance is a static field that all tests share. It is saved here and put back in
        // finally.
        SchedulerHolder.ExecutorProvider before = SchedulerHolder.instance;
        try {
            // Null makes getInstance build the default provider.
            SchedulerHolder.instance = null;
            SchedulerHolder.ExecutorProvider provider = SchedulerHolder.getInstance();
            assertTrue(provider instanceof DefaultExecutorProvider);
            // A second call returns that same provider, so it is created once and then kept.
            assertSame(provider, SchedulerHolder.getInstance());
            // Schedules a task 10 ms ahead and waits at most 5 s for its result, which shows that
            // the executor really runs scheduled work.
            ScheduledFuture<String> future = provider.getExecutor().schedule(() -> "ran", 10, TimeUnit.MILLISECONDS);
            assertEquals("ran", future.get(5, TimeUnit.SECONDS));
            // A provider whose executor is null. Only its identity is checked.
            SchedulerHolder.ExecutorProvider own = () -> null;
            // A value set directly in the field is returned instead of a default.
            SchedulerHolder.instance = own;
            assertSame(own, SchedulerHolder.getInstance());
        } finally {
            SchedulerHolder.instance = before;
        }
    }

    @Test
    public void instanceHolderAndActiveStatus() {
        assertSame(InstanceHolder.DEFAULT_INSTANCE, InstanceHolder.getInstance());
        // The default instance is a DefaultServiceInstance with no delegate.
        assertNull(((DefaultServiceInstance) InstanceHolder.DEFAULT_INSTANCE).delegate);
        ServiceInstance other = new DefaultServiceInstance("other");
        // Overwrites the shared static field. The finally block restores the default so that other
        // tests are not affected.
        InstanceHolder.instance = other;
        try {
            assertSame(other, InstanceHolder.getInstance());
        } finally {
            InstanceHolder.instance = InstanceHolder.DEFAULT_INSTANCE;
        }
        // ActiveStatus.INSTANCE is a kotlinx.coroutines NotCompleted marker whose text is Active.
        assertTrue(ActiveStatus.INSTANCE instanceof NotCompleted);
        assertEquals("Active", ActiveStatus.INSTANCE.toString());
    }

    @Test
    public void adaptedFunctionReferenceConstructors() {
        // Flags bit 0 (top-level) makes the owner a package rather than a KClass.
        AdaptedFunctionReference plain = new AdaptedFunctionReference(2, String.class, "f", "f(II)V", 1);
        // Expects arity 2; NO_RECEIVER, since no receiver was given; the Kotlin package of String
        // as owner, because flags is 1; and the name and signature unchanged.
        assertEquals(List.of(2, CallableReference.NO_RECEIVER, Reflection.getOrCreateKotlinPackage(String.class), "f", "f(II)V"),
                List.of(plain.getArity(), plain.getBoundReceiver(), plain.getOwner(), plain.getName(), plain.getSignature()));
        // The overload that takes a receiver keeps it. Flags 0 would make the owner a class, but
        // that is not checked here.
        AdaptedFunctionReference bound = new AdaptedFunctionReference(0, "self", Integer.class, "g", "g()V", 0);
        assertEquals("self", bound.getBoundReceiver());
        // The four-argument form keeps the owner as given, whether it is a package or a KClass.
        AdaptedFunctionReference topLevel = new AdaptedFunctionReference(1, Reflection.getOrCreateKotlinPackage(String.class), "h", "h(I)V");
        assertEquals(Reflection.getOrCreateKotlinPackage(String.class), topLevel.getOwner());
        KClass<?> classOwner = Reflection.getOrCreateKotlinClass(String.class);
        assertEquals(classOwner, new AdaptedFunctionReference(1, classOwner, "h", "h(I)V").getOwner());
        // An owner that is neither a package nor a class fails with ClassCastException as soon as
        // the reference is constructed.
        assertThrows(ClassCastException.class, () -> new AdaptedFunctionReference(1, () -> List.of(), "h", "h(I)V"));
    }

    @Test
    public void accountTransferStubCallbacksAllThrow() {
        AccountTransferStubCallback callback = new AccountTransferStubCallback();
        // Every callback method, called with null or empty arguments. onEvent takes no argument.
        List<org.junit.function.ThrowingRunnable> calls = List.of(
                () -> callback.onDeviceMetaData(null), () -> callback.onDataReceived(new byte[0]), callback::onEvent,
                () -> callback.onStatus(null), () -> callback.onStatusResult(null),
                () -> callback.onStatusWithInfo(null, null), () -> callback.onStatusWithPayload(null, null));
        for (org.junit.function.ThrowingRunnable call : calls) {
            // Each call must throw UnsupportedOperationException, whatever the argument.
            assertThrows(UnsupportedOperationException.class, call);
        }
    }
}
