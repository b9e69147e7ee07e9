/*
 * Provides standalone instance and static methods for four behaviors: throwing a checked "Failed"
 * exception wrapped as a RuntimeException, printing one of three clock-comparison messages,
 * printing "Hello", and spinning an empty ten-step loop. Separate methods return a newly allocated
 * current Date. No fields exist, so each call depends only on the clock and standard output, and
 * no call order is required. Methods that differ only in their final letter share identical
 * bodies.
 */
package unnamed;

import java.util.Date;

public class ExceptionDemo {
    
    /**
     * Never completes normally; every call ends in a RuntimeException whose cause is a checked
     * Exception carrying the message "Failed".
     */
    public void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Passing the caught exception to the constructor preserves it as the cause, so a
            // printed stack trace shows both the wrapper and a "Caused by" section.
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * The first reading is stored in start; each comparison below reads the clock afresh.
     */
    public void checkClockDirectionG() {
        final long start = System.currentTimeMillis();
        // True only if the wall clock was moved backwards between the two readings.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // If the clock ticks between the < test and this test, neither matches and the else
            // branch runs.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Same wrap-and-throw as throwWrappedFailureF; a caller must catch RuntimeException or let it
     * propagate.
     */
    public void throwWrappedFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailureO() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailureP() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailureQ() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailureT() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * The message depends on timing, so repeated calls can print different verdicts.
     */
    public void checkClockDirectionW() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkClockDirectionX() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * The checked exception never leaves this method unwrapped, which is why no throws clause is
     * declared.
     */
    public void throwWrappedFailureb() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailurec() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailured() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailurej() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailurek() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailurel() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailureo() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailurep() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * Example: start=5000, second read 5000, third read 5000 prints "Time stood still!"; a third
     * read of 5001 instead prints "Ok, time still moving forward".
     */
    public void checkClockDirectionq() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwWrappedFailurer() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailureu() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * A fresh cause is built on every call, so callers cannot tell one failure from another by
     * identity.
     */
    public void throwWrappedFailurev() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * Static, and args is ignored; any array, including null, gives the same single line of
     * output.
     */
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloR(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloS(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloa(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHellos(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Not an entry point, since only a method named main is launched by the JVM.
     */
    public static void printHelloy(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloz(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Counts iteration from 0 up to 9, then exits when it reaches 10; nothing in the body runs, so
     * no state changes.
     */
    public void spinEmptyLoopA() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    public void spinEmptyLoopC() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    /**
     * Allocates a new mutable Date set to the moment of the call.
     */
    public Date currentDateD() {
        return new Date();
    }
    
    public Date currentDateE() {
        return new Date();
    }
    
    public Date currentDateI() {
        return new Date();
    }
    
    public void spinEmptyLoopJ() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    /**
     * Callers may modify the returned Date freely, because no field of this class keeps a
     * reference to it.
     */
    public Date currentDateK() {
        return new Date();
    }
    
    public void spinEmptyLoopL() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    public Date currentDateM() {
        return new Date();
    }
    
    public Date currentDateN() {
        return new Date();
    }
    
    public Date currentDateU() {
        return new Date();
    }
    
    /**
     * Takes no input, so every call performs the same ten empty passes.
     */
    public void spinEmptyLoopV() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    public void spinEmptyLoope() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    public void spinEmptyLoopf() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    public void spinEmptyLoopg() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    public void spinEmptyLooph() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    /**
     * Two Dates from back-to-back calls can be equal when both fall in the same millisecond.
     */
    public Date currentDatei() {
        return new Date();
    }
    
    public Date currentDatem() {
        return new Date();
    }
    
    public void spinEmptyLoopn() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    public Date currentDatet() {
        return new Date();
    }
    
    public Date currentDatew() {
        return new Date();
    }
    
    public Date currentDatex() {
        // Never returns null; each call yields an independent Date object.
        return new Date();
    }
    
}
