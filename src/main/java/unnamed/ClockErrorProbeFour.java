/*
 * Collects five kinds of small independent methods, each repeated under numbered names with
 * identical bodies: wrapping a checked Exception in a RuntimeException and throwing it, returning
 * a fresh Date, printing a fixed greeting, running an empty ten-step loop, and comparing two
 * back-to-back readings of System.currentTimeMillis. The class has no fields and no method calls
 * another, so instances carry no state and calls can be made in any order. The clock checks are
 * the only methods whose printed message can vary from call to call.
 */
package unnamed;

import java.util.Date;

public class ClockErrorProbeFour {
    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped in an
     * unchecked RuntimeException, so no throws clause is needed and callers find the original
     * through getCause().
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 and stops when i reaches 10; the body is empty, so the method returns
     * without reading or changing any state.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds, so a caller that
     * mutates its result does not affect later calls.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * Takes the current time twice and prints one of three messages describing how the second
     * reading compares with the first; nothing is returned.
     */
    public void checkClock1() {
        // start and now are each read once, and both comparisons use the same two readings.
        final long start = System.currentTimeMillis();
        final long now = System.currentTimeMillis();
        // A smaller second reading can occur because currentTimeMillis follows the wall clock,
        // which may be set back between the reads; for example start=1000 and now=999 prints the
        // time travelling line.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            // Equal readings are common since both reads can fall in the same clock tick:
            // start=1000, now=1000 prints this, while now=1001 falls through to the forward
            // message.
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    /**
     * Static, so it runs without an instance and prints the greeting followed by the platform line
     * separator.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves exactly like checkClock1, so a change to one numbered copy leaves the others on the
     * old logic.
     */
    public void checkClock2() {
        final long start = System.currentTimeMillis();
        final long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public void checkClock3() {
        final long start = System.currentTimeMillis();
        final long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getCurrentDate8() {
        return new Date();
    }

    public Date getCurrentDate9() {
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClock4() {
        final long start = System.currentTimeMillis();
        final long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    /**
     * A RuntimeException built from a cause takes cause.toString() as its message, so the thrown
     * exception reads java.lang.Exception: Failed.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public void checkClock5() {
        final long start = System.currentTimeMillis();
        final long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getCurrentDate10() {
        return new Date();
    }

    public Date getCurrentDate11() {
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock6() {
        final long start = System.currentTimeMillis();
        final long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Two calls made within the same millisecond return distinct Date objects that are equal under
     * equals, since Date compares the stored time.
     */
    public Date getCurrentDate12() {
        return new Date();
    }

    /**
     * i exists only inside the loop and reaches 10 when the condition fails; no value escapes the
     * method.
     */
    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like the other getCurrentDate copies, the result is never null, because a constructor call
     * either yields an object or throws.
     */
    public Date getCurrentDate13() {
        return new Date();
    }
}
