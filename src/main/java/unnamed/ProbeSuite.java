/*
 * Instance and static methods that have no fields and read no input. Each throwFailure method
 * wraps a checked Exception carrying "Failed" in a RuntimeException, and each checkClock method
 * compares reads of currentTimeMillis and prints one of three lines. Each sayHello method prints
 * "Hello", each getStamp method returns a new Date for the current moment, and each busyWait
 * method runs an empty ten-step loop. Nothing is shared between calls, so they can run in any
 * order.
 */
package unnamed;

import java.util.Date;

/**
 * Probe methods whose outcome is fixed by their body. Most of them always throw, the checkClock
 * methods print a clock comparison, and the rest print, return dates or loop.
 */
public class ProbeSuite {

    /**
     * The checked Exception is thrown and caught in the same try, so the method never returns
     * normally and needs no throws clause; callers see a RuntimeException whose getCause() is the
     * Exception with message "Failed".
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds new exception objects, so two calls never share a cause instance even
     * though their messages match.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times: t first, then a second read for the less-than test and,
     * only if that test is false, a third read for the equality test.
     */
    public void checkClock1() {
        long t = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back between reads, so this
        // branch can be taken.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always fails in the same way as throwFailure1, whatever the state of the object.
     */
    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-read clock comparison as checkClock1, so its output is not stable between
     * runs.
     */
    public void checkClock2() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one line per call, and which line cannot be known from the code alone.
     */
    public void checkClock3() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock4() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock5() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock6() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as throwFailure1; the RuntimeException's message is the cause's
     * toString, not "Failed" on its own.
     */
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

    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so a null or empty array is accepted, and always prints "Hello".
     */
    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * println adds the line separator after "Hello", and args is not read, so null is accepted.
     */
    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloJ(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloQ(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloS(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloX(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLowerE(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloP(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloU(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloV(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloX2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so this returns after ten counter steps with no output or state
     * change.
     */
    public void busyWaitG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so a caller that
     * mutates it does not affect later results.
     */
    public Date getStampL() {
        return new Date();
    }

    public void busyWaitN() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitP() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Two calls within the same millisecond return equal Date objects that are still distinct
     * instances.
     */
    public Date getStampT() {
        return new Date();
    }

    public Date getStampU() {
        return new Date();
    }

    public void busyWaitW() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getStampD() {
        return new Date();
    }

    public Date getStampG() {
        return new Date();
    }

    /**
     * The counter is local, so nothing of the loop remains after return.
     */
    public void busyWaitH2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitL() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitQ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitR() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitS() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads the clock when called, as getStampL does.
     */
    public Date getStampT2() {
        return new Date();
    }

    public void busyWaitY() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
