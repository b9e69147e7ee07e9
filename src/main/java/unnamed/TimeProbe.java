/*
 * Instance and static methods that have no fields and read no input. The throw methods each wrap a
 * checked Exception with message "Failed" in a RuntimeException, and the printClock methods
 * compare reads of currentTimeMillis and print one of three lines. The sayHello methods print
 * "Hello", the getStamp methods return a new Date for the current moment, and the busyWait methods
 * run an empty ten-step loop. Calls share no state and can come in any order.
 */
package unnamed;

import java.util.Date;

public class TimeProbe {

    /**
     * The Exception is thrown and caught inside the same try, so the method needs no throws clause
     * and always ends with a RuntimeException whose cause has message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times: t, a second read for the less-than test, and a third read
     * only when that test fails.
     */
    public void printClockCheck() {
        long t = System.currentTimeMillis();
        // currentTimeMillis tracks the wall clock, which can move back between reads, so this
        // branch is reachable.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockC() {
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
     * The thrown RuntimeException's message is the cause's toString, "java.lang.Exception:
     * Failed", and its cause is a new Exception on every call.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printClockF() {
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
     * Prints one line per call; which one is decided by clock timing, not by any state.
     */
    public void printClockState() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwBoxedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printClockO() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockP() {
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
     * Like every throw method here, control never reaches the end of the method normally.
     */
    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printClockNote() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockT() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRelayedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRaisedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printClockA() {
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
     * Holds no state between calls, so consecutive calls can print different lines.
     */
    public void printClockTick() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwForwardedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws on every call whatever the object's state, since the class has no fields.
     */
    public void throwSurfacedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwEscalatedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRethrownFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its three reads are independent of any other method's reads.
     */
    public void printClockTrace() {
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
     * args may be null because it is never read, and "Hello" is always printed.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * args is not read, so null and empty arrays behave alike; println adds the line separator.
     */
    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output goes to whatever System.out refers to at call time, so an earlier System.setOut
     * redirects it.
     */
    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date set to the current millisecond, so callers may mutate it
     * without affecting later results.
     */
    public Date getStampD() {
        return new Date();
    }

    public Date getStampG() {
        return new Date();
    }

    /**
     * The loop body is empty: ten counter steps, then return with no output or state change.
     */
    public void busyWaitA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getStampL() {
        return new Date();
    }

    /**
     * Two calls in the same millisecond return equal but separate Date objects.
     */
    public Date getStampNow() {
        return new Date();
    }

    public Date getStampO2() {
        return new Date();
    }

    public void busyWaitC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getStampE() {
        return new Date();
    }

    public void busyWaitE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Nothing of the loop survives return, since i is local.
     */
    public void busyWaitG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getStampK() {
        return new Date();
    }

    public Date getStampL2() {
        return new Date();
    }

    /**
     * Reads the clock at call time, like every getStamp method here.
     */
    public Date getStampCurrent() {
        return new Date();
    }

    public Date getStampW() {
        return new Date();
    }

    /**
     * Returns a new Date for the moment of the call, so consecutive calls never return the same
     * instance.
     */
    public Date getStampX() {
        return new Date();
    }
}
