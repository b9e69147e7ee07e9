/*
 * Instance and static methods that have no fields and read no input. The throw methods each wrap a
 * checked Exception with message "Failed" in a RuntimeException, and the printClock methods
 * compare reads of currentTimeMillis and print one of three lines. The sayHello methods print
 * "Hello", the getStamp methods return a new Date for the current moment, and the busyWait methods
 * run an empty loop of ten steps. The methods share no state, so any call order gives the same
 * kind of outcome.
 */
package unnamed;

import java.util.Date;

public class ProbeUtils {

    /**
     * The checked Exception is thrown and caught locally, so the method needs no throws clause and
     * always ends with an unchecked RuntimeException whose cause has message "Failed".
     */
    public void throwCheckedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call creates a new Exception and wrapper, so causes from separate calls are never the
     * same object.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes t, then reads the clock again for the less-than test and, only when that test fails, a
     * third time for the equality test.
     */
    public void printClockSkew() {
        long t = System.currentTimeMillis();
        // The wall clock can be set back between reads, so this line can print.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwTrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printClockReport() {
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
     * getMessage() of the thrown RuntimeException is the cause's toString, so it reads
     * "java.lang.Exception: Failed" rather than "Failed".
     */
    public void throwBoxedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printClockStatus() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwNestedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * One line is printed per call, and which one depends on clock timing at run time.
     */
    public void printClockWarning() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwPropagatedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printClockDelta() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockTrend() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockSample() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRelayedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwSurfacedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwEscalatedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, which may be null, and always prints "Hello".
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * args is not read here either, and the output is always "Hello".
     */
    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * println appends the line separator; args is never read, so any array or null works.
     */
    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Writes to System.out as it is at call time, so the output follows any earlier System.setOut.
     */
    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date holding the current time in milliseconds, so callers may mutate it
     * without changing later results.
     */
    public Date getStampE() {
        return new Date();
    }

    /**
     * Runs ten counter steps with an empty body, producing no output and changing no state.
     */
    public void busyWaitOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getStampJ() {
        return new Date();
    }

    public Date getStampM() {
        return new Date();
    }

    public Date getStampP() {
        return new Date();
    }

    public void busyWaitTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Calls within one millisecond return equal but distinct Date objects.
     */
    public Date getStampT() {
        return new Date();
    }

    public Date getStampV() {
        return new Date();
    }

    public void busyWaitThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getStampJ2() {
        return new Date();
    }

    public Date getStampK() {
        return new Date();
    }

    public void busyWaitFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getStampO() {
        return new Date();
    }

    public void busyWaitSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other busyWait methods, leaves nothing behind, since i is local.
     */
    public void busyWaitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getStampX() {
        return new Date();
    }

    public Date getStampY() {
        return new Date();
    }

    /**
     * Reads the clock when called, as every getStamp method here does.
     */
    public Date getStampZ() {
        return new Date();
    }
}
