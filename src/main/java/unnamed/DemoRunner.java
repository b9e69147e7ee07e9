/*
 * Groups stand-alone instance and static methods that have no fields to share and never call one
 * another, so they can be called in any order. One kind throws a checked Exception and wraps it at
 * once in a RuntimeException, so every caller receives an unchecked failure. Another kind takes
 * several wall-clock readings and prints one of three messages, chosen by how the readings
 * compare. The rest print a fixed greeting to standard output, return a newly allocated Date for
 * the current time, or run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class DemoRunner {

    /**
     * The throw inside try is caught at once by the catch below, so the method never completes
     * normally. Callers get a RuntimeException whose getCause() is the checked Exception with
     * message "Failed", and whose own message is the cause's toString(), "java.lang.Exception:
     * Failed".
     */
    public void throwAndCatch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping rather than rethrowing lets the method leave out a throws clause, and the
            // inner stack trace is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves exactly like throwAndCatch, with the same exception type, cause and message, so
     * callers can't tell the two apart by what they catch.
     */
    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like every failure method in this class, it builds a new Exception and a new
     * RuntimeException on each call; nothing is kept between calls.
     */
    public void crashRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emitError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times: the saved value, a second reading for the less-than test
     * and, only when that test fails, a third reading for the equality test.
     */
    public void checkTimeOrder() {
        long current = System.currentTimeMillis();
        // True only if the wall clock moved backwards between the two reads, as when the system
        // time is set back, because System.currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void flagFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as checkTimeOrder with a different local name, so which line
     * prints depends only on clock timing.
     */
    public void compareTicks() {
        long value = System.currentTimeMillis();
        if (System.currentTimeMillis() < value) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == value) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeFlow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClockFlow() {
        long value = System.currentTimeMillis();
        if (System.currentTimeMillis() < value) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == value) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void bubbleFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call prints exactly one line; nothing is returned or stored, so callers can only
     * observe the result on System.out.
     */
    public void reportTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeated calls can print different lines, because the result depends on whether the
     * millisecond changes between the readings.
     */
    public void compareClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Interchangeable with throwAndCatch: a caller catching RuntimeException sees the same cause
     * type and message "Failed".
     */
    public void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * args is never read, so any array, null included, produces the same single line "Hello".
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical to sayHello, as are the other static greeting methods below; none is named main,
     * so the JVM cannot launch any of them directly.
     */
    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last greeting method; like the others it writes "Hello" and a line separator to System.out
     * and returns nothing.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Each call allocates a new Date set to the current time in milliseconds, so a caller can
     * change the returned object without affecting any other caller's result.
     */
    public Date getDateNow() {
        return new Date();
    }

    public Date getTimeStamp() {
        return new Date();
    }

    /**
     * Changes no state and returns nothing; its only work is ten increments of the local counter
     * i.
     */
    public void pauseRun() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getInstantDate() {
        return new Date();
    }

    public Date getClockStamp() {
        return new Date();
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getRunTime() {
        return new Date();
    }

    public Date getNowStamp() {
        return new Date();
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getTickStamp() {
        return new Date();
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns as soon as the counter reaches 10, with no sleep or blocking call in between.
     */
    public void delayRun() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public void waitCycle() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getMomentStamp() {
        return new Date();
    }

    /**
     * Two successive calls may return Dates with equal or different millisecond values, depending
     * on timing.
     */
    public Date getDateValue() {
        return new Date();
    }

}
