/*
 * Collects independent helpers that have no fields and no calls between them, so nothing depends
 * on call order or shared state. The fault methods each build a checked Exception, catch it in the
 * same method and rethrow it wrapped in an unchecked RuntimeException. The clock methods compare a
 * saved millisecond reading against later readings and print one of three fixed lines. The
 * remaining methods print a fixed greeting, return a freshly allocated Date, or run an empty
 * ten-step loop.
 */
package unnamed;

import java.util.Date;

public class DemoTasks {

    /**
     * Always ends by throwing. The throw in the try block lands in the catch, which throws a
     * RuntimeException carrying the original Exception as its cause, so a caller's catch
     * (RuntimeException) sees getCause().getMessage() equal to "Failed".
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Because the catch throws, no statement after the try/catch could run, and callers
            // need neither a try/catch nor a throws declaration to compile.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times: into start, then afresh inside each condition. The equality check
     * uses a later reading than the less-than check.
     */
    public void checkClockFlow() {
        long start = System.currentTimeMillis();
        // Example: start is 200 and this read returns 199 after the clock is set back one
        // millisecond, so the first message prints and no further reading is taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as checkClockFlow with the saved reading named now; which message prints depends
     * only on clock resolution and timing, so repeated calls can print different lines.
     */
    public void compareClockFlow() {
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
     * Interchangeable with raiseFault; every fault method in this class produces the same
     * exception type, cause type and message.
     */
    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeFlow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes at most three clock readings and at least two; the third is taken only when the
     * backward test fails.
     */
    public void probeTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emitFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void flagFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void bubbleFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void propagateFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Computes no difference between readings and returns nothing; its output is one of the three
     * fixed lines.
     */
    public void verifyClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void crashFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void monitorTimeFlow() {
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
     * Nothing is stored between calls; each call constructs a new Exception and a new
     * RuntimeException.
     */
    public void rethrowFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTimeDrift() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the comparison once, with no loop, so each call prints exactly one line.
     */
    public void logClockDriftLoop() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeOrder() {
        long value = System.currentTimeMillis();
        if (System.currentTimeMillis() < value) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == value) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless: args is ignored, so null or an empty array works the same, and the
     * call writes "Hello" plus a line separator to System.out.
     */
    public static void greetUsers(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announceAll(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void presentHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the greeting methods; all eleven in this class print the same text.
     */
    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Ten empty iterations of a local counter; no field, argument or return value is involved, and
     * the method always completes.
     */
    public void idleSpin() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseSpin() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a new Date on each call, holding the milliseconds since the epoch at the moment of
     * construction; the object is mutable and not shared between calls.
     */
    public Date getStampNow() {
        return new Date();
    }

    public Date getClockNow() {
        return new Date();
    }

    public Date getTickTime() {
        return new Date();
    }

    public void stallSpin() {
        for (int i = 0; i < 10; i++) {}
    }

    public void busySpin() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getRunStamp() {
        return new Date();
    }

    public Date getMomentValue() {
        return new Date();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void delaySpin() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Interchangeable with getStampNow; the value depends only on when the call runs.
     */
    public Date getSessionDate() {
        return new Date();
    }

    public void loopWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void cycleWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getNowValue() {
        return new Date();
    }

    public Date getDateFromClock() {
        return new Date();
    }

    /**
     * Final spin method; like the others, its only effect is the time taken by ten loop
     * iterations.
     */
    public void waitSpin() {
        for (int i = 0; i < 10; i++) {}
    }
}
