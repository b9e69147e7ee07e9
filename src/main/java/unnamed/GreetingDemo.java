/*
 * Bundles independent demonstration methods, with no fields, that print to standard output, throw,
 * loop or build dates. Clock-check methods compare a saved currentTimeMillis reading against later
 * readings and print one of three messages. Wrap-and-throw methods convert a checked "Failed"
 * exception into a RuntimeException. Greeting methods print "Hello" and ignore their args,
 * empty-loop methods count to ten, and date methods return a new Date. No state is shared, so no
 * call depends on another and the order of calls is free.
 */
package unnamed;

import java.util.Date;

public class GreetingDemo {
    
    /**
     * Each condition below reads the clock again, so up to three readings are taken per call.
     */
    public void checkClockDirectionB() {
        final long start = System.currentTimeMillis();
        // Only a backwards adjustment of the system wall clock between readings can make this
        // true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed only when the third reading equals start; a tick between the two tests skips
            // this branch.
            System.out.println("Time stood still!");
        } else {
            // The fallback when neither test held. For example, start=2000 with later reads of
            // 2000 then 2001 lands here.
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Always ends by throwing a RuntimeException, so the method's code never falls through its
     * last line.
     */
    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The new exception's message is the cause's toString(), "java.lang.Exception:
            // Failed", and getCause() returns the original.
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * Same three-way comparison as checkClockDirectionB; nothing is returned, only a printed line.
     */
    public void checkClockDirectionJ() {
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
     * Each call allocates new exception objects, so their stack traces show this method as the
     * origin.
     */
    public void throwWrappedFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void checkClockDirectionM() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwWrappedFailureO() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * Output goes to System.out, so what a caller sees depends on where standard output is
     * directed.
     */
    public void checkClockDirectionS() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkClockDirectionU() {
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
     * No throws clause is needed because only the unchecked wrapper leaves the method.
     */
    public void throwWrappedFailureV() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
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
    
    public void throwWrappedFailurea() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * Millisecond resolution makes equal readings frequent when the calls run back to back.
     */
    public void checkClockDirectionc() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwWrappedFailuree() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void checkClockDirectionf() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwWrappedFailureg() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * A caller wishing to react to the checked failure must inspect getCause() on the caught
     * RuntimeException.
     */
    public void throwWrappedFailurei() {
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
    
    /**
     * The verdict reflects clock adjustments as well as elapsed time, since currentTimeMillis is
     * wall-clock time.
     */
    public void checkClockDirectionl() {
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
    
    public void throwWrappedFailures() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailurev() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * Identical in behavior to the other throwWrappedFailure methods in this class.
     */
    public void throwWrappedFailurew() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * Static and ignores args, so null, empty or filled arrays all print the same line.
     */
    public static void printHelloC(String[] args) {
        // println adds the platform line separator after "Hello".
        System.out.println("Hello");
    }
    
    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloR(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloX(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHellob(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHellod(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloh(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHellon(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Callable without an instance, as GreetingDemo.printHelloq(args).
     */
    public static void printHelloq(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Returns a new mutable Date holding the current time, so caller changes stay local to that
     * object.
     */
    public Date currentDateA() {
        return new Date();
    }
    
    /**
     * Ten passes with iteration 0 through 9 and an empty body; the call changes no state and
     * prints nothing.
     */
    public void spinEmptyLoopI() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    public Date currentDateL() {
        return new Date();
    }
    
    public Date currentDateN() {
        return new Date();
    }
    
    public Date currentDateP() {
        return new Date();
    }
    
    public Date currentDateQ() {
        return new Date();
    }
    
    /**
     * Each call yields a distinct object, never null.
     */
    public Date currentDateT() {
        return new Date();
    }
    
    public void spinEmptyLoopk() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    public Date currentDatem() {
        return new Date();
    }
    
    public Date currentDateo() {
        return new Date();
    }
    
    /**
     * The counter lives only inside the loop, so every call starts again at zero.
     */
    public void spinEmptyLoopp() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    /**
     * Back-to-back calls may return Dates with equal times if both land in the same millisecond.
     */
    public Date currentDatet() {
        return new Date();
    }
    
    public void spinEmptyLoopu() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    public void spinEmptyLoopx() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    public void spinEmptyLoopy() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    /**
     * Nothing in the loop can throw, so the call always returns normally after the tenth pass.
     */
    public void spinEmptyLoopz() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
}
