/*
 * Groups probe methods that share no fields and do not depend on each other or on call order. The
 * checkTimeFlow methods save one wall-clock reading, compare later readings against it and print
 * one of three messages. The throwFailure methods always end by throwing an unchecked exception
 * that wraps a checked one. The printHello methods print a fixed greeting, the createDate methods
 * return the current time as a new Date, and the spinLoop methods count to ten and do nothing
 * else. Methods that share a prefix have identical bodies.
 */
package unnamed;

import java.util.Date;

public class TimeProbeOne {

    public void checkTimeFlow1() {
        // Only this first reading is kept; each comparison below calls the clock again, so up to
        // three readings are taken in all.
        long point = System.currentTimeMillis();

        // Currently reading less than point happens only if the wall clock is set back between
        // reads, because currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < point) {
            System.out.println(("Time travelling, woo hoo!"));
        } else if (System.currentTimeMillis() == point) {
            System.out.println(("Time stood still!"));
        } else {
            // Reached when the equality read exceeds point, including the case where the first
            // read matched but the millisecond ticked before the second read.
            System.out.println(("Ok, time still moving forward"));
        }
    }

    public void checkTimeFlow2() {
        // The body is identical to checkTimeFlow1; the printed line depends only on how the clock
        // moves between reads, never on object state.
        long point = System.currentTimeMillis();

        if (System.currentTimeMillis() < point) {
            System.out.println(("Time travelling, woo hoo!"));
        } else if (System.currentTimeMillis() == point) {
            System.out.println(("Time stood still!"));
        } else {
            System.out.println(("Ok, time still moving forward"));
        }
    }

    public void checkTimeFlow3() {
        long point = System.currentTimeMillis();

        if (System.currentTimeMillis() < point) {
            System.out.println(("Time travelling, woo hoo!"));
        } else if (System.currentTimeMillis() == point) {
            System.out.println(("Time stood still!"));
        } else {
            System.out.println(("Ok, time still moving forward"));
        }
    }

    public void checkTimeFlow4() {
        long point = System.currentTimeMillis();

        if (System.currentTimeMillis() < point) {
            System.out.println(("Time travelling, woo hoo!"));
        } else if (System.currentTimeMillis() == point) {
            System.out.println(("Time stood still!"));
        } else {
            System.out.println(("Ok, time still moving forward"));
        }
    }

    public void checkTimeFlow5() {
        // Reads taken within the same millisecond return the same value, and that is what selects
        // the "stood still" line.
        long point = System.currentTimeMillis();

        if (System.currentTimeMillis() < point) {
            System.out.println(("Time travelling, woo hoo!"));
        } else if (System.currentTimeMillis() == point) {
            System.out.println(("Time stood still!"));
        } else {
            System.out.println(("Ok, time still moving forward"));
        }
    }

    /** Force a failure by two exceptions */
    public void throwFailure1() {
        try {
            // Thrown only to be caught at once by the handler below, so the checked exception
            // never leaves the method unwrapped.
            throw new Exception("Failed");
        } catch (Exception t) {
            // Wrapping keeps the "Failed" exception reachable through getCause() on the unchecked
            // one.
            // Every call ends here, and the method never returns normally.
            throw new RuntimeException(t);
        }
    }

    /** Force a failure by two exceptions */
    public void throwFailure2() {
        try {
            // Because this checked exception is wrapped in an unchecked one, the method needs no
            // throws clause and callers are not forced to catch anything.
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    /** Force a failure by two exceptions */
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            // A caller that catches RuntimeException can call getCause().getMessage() to get
            // "Failed".
            throw new RuntimeException(t);
        }
    }

    /** Force a failure by two exceptions */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            // A RuntimeException built from a cause takes its message from cause.toString(), so
            // getMessage() on this wrapper gives "java.lang.Exception: Failed".
            throw new RuntimeException(t);
        }
    }

    /** Force a failure by two exceptions */
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            // Each call creates two exception objects, and both fill in a stack trace when
            // constructed, so the cost grows with the caller's stack depth.
            throw new RuntimeException(t);
        }
    }

    /** Force a failure by two exceptions */
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            // The constructor has already set the cause, so a later initCause call on this wrapper
            // would throw IllegalStateException.
            throw new RuntimeException(t);
        }
    }

    /** Force a failure by two exceptions */
    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    public void checkTimeFlow6() {
        long point = System.currentTimeMillis();

        if (System.currentTimeMillis() < point) {
            System.out.println(("Time travelling, woo hoo!"));
        } else if (System.currentTimeMillis() == point) {
            System.out.println(("Time stood still!"));
        } else {
            System.out.println(("Ok, time still moving forward"));
        }
    }

    /** Force a failure by two exceptions */
    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            // Wrapping changes the exception type that callers see to RuntimeException, unlike
            // rethrowing the original exception.
            throw new RuntimeException(t);
        }
    }

    /** Force a failure by two exceptions */
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    public void checkTimeFlow7() {
        long point = System.currentTimeMillis();

        if (System.currentTimeMillis() < point) {
            System.out.println(("Time travelling, woo hoo!"));
        } else if (System.currentTimeMillis() == point) {
            System.out.println(("Time stood still!"));
        } else {
            System.out.println(("Ok, time still moving forward"));
        }
    }

    public void checkTimeFlow8() {
        long point = System.currentTimeMillis();

        if (System.currentTimeMillis() < point) {
            System.out.println(("Time travelling, woo hoo!"));
        } else if (System.currentTimeMillis() == point) {
            System.out.println(("Time stood still!"));
        } else {
            System.out.println(("Ok, time still moving forward"));
        }
    }

    public void checkTimeFlow9() {
        long point = System.currentTimeMillis();

        if (System.currentTimeMillis() < point) {
            System.out.println(("Time travelling, woo hoo!"));
        } else if (System.currentTimeMillis() == point) {
            System.out.println(("Time stood still!"));
        } else {
            System.out.println(("Ok, time still moving forward"));
        }
    }

    /** Force a failure by two exceptions */
    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    public void checkTimeFlow10() {
        long point = System.currentTimeMillis();

        if (System.currentTimeMillis() < point) {
            System.out.println(("Time travelling, woo hoo!"));
        } else if (System.currentTimeMillis() == point) {
            System.out.println(("Time stood still!"));
        } else {
            System.out.println(("Ok, time still moving forward"));
        }
    }

    public void checkTimeFlow11() {
        long point = System.currentTimeMillis();

        if (System.currentTimeMillis() < point) {
            System.out.println(("Time travelling, woo hoo!"));
        } else if (System.currentTimeMillis() == point) {
            System.out.println(("Time stood still!"));
        } else {
            System.out.println(("Ok, time still moving forward"));
        }
    }

    /** Force a failure by two exceptions */
    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    public void checkTimeFlow12() {
        long point = System.currentTimeMillis();

        // If the less-than test holds, it short-circuits the chain, and the equality read never
        // happens.
        if (System.currentTimeMillis() < point) {
            System.out.println(("Time travelling, woo hoo!"));
        } else if (System.currentTimeMillis() == point) {
            System.out.println(("Time stood still!"));
        } else {
            System.out.println(("Ok, time still moving forward"));
        }
    }

    public void checkTimeFlow13() {
        long point = System.currentTimeMillis();

        if (System.currentTimeMillis() < point) {
            System.out.println(("Time travelling, woo hoo!"));
        } else if (System.currentTimeMillis() == point) {
            System.out.println(("Time stood still!"));
        } else {
            System.out.println(("Ok, time still moving forward"));
        }
    }

    public void checkTimeFlow14() {
        long point = System.currentTimeMillis();

        if (System.currentTimeMillis() < point) {
            System.out.println(("Time travelling, woo hoo!"));
        } else if (System.currentTimeMillis() == point) {
            System.out.println(("Time stood still!"));
        } else {
            System.out.println(("Ok, time still moving forward"));
        }
    }

    public void checkTimeFlow15() {
        long point = System.currentTimeMillis();

        if (System.currentTimeMillis() < point) {
            System.out.println(("Time travelling, woo hoo!"));
        } else if (System.currentTimeMillis() == point) {
            System.out.println(("Time stood still!"));
        } else {
            System.out.println(("Ok, time still moving forward"));
        }
    }

    /**
     * params is never read, so any array, including null, gives the same output.
     */
    public static void printHello1(String[] params) {
        // println appends the platform line separator after "Hello".
        System.out.println("Hello");
    }

    public static void printHello2(String[] params) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] params) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] params) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] params) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] params) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] params) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] params) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the current millisecond, so a caller can mutate its
     * result without affecting other callers.
     */
    public Date createDate1() {
        return new Date();
    }

    public Date createDate2() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns with no result and no side effect.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }

    /**
     * getTime() on the result equals a currentTimeMillis reading taken at the moment of
     * construction.
     */
    public Date createDate3() {
        return new Date();
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }

    public Date createDate4() {
        return new Date();
    }

    public Date createDate5() {
        return new Date();
    }

    public void spinLoop5() {
        // The counter is local, so concurrent calls share nothing.
        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }

    public Date createDate6() {
        return new Date();
    }

    public Date createDate7() {
        return new Date();
    }

    public Date createDate8() {
        return new Date();
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }

    /**
     * The last of the identical Date factories; createDate1 through createDate9 can be used
     * interchangeably.
     */
    public Date createDate9() {
        return new Date();
    }
}
