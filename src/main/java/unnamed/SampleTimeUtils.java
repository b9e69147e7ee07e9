package unnamed;

import java.util.Date;

/**
 * Time and exception helpers.
 */
public class SampleTimeUtils {
	
	/**
	 * Always throws a RuntimeException wrapping a checked exception.
	 */
	public void raiseWrappedFailureA() {
		// The checked exception is wrapped so callers need no throws clause; the original stays
		// reachable through getCause().
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reports how the clock moved between two reads.
	 */
	public void checkClockDirection1() {
		// currentTimeMillis is wall-clock time, so it can step backwards when the system clock is
		// reset. That is how the first branch can be reached.
		long start = System.currentTimeMillis();
		// Each condition takes its own fresh read. The equality test therefore compares a later
		// read than this one, and at most one message prints per call.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Reports how the clock moved between two reads.
	 */
	public void checkClockDirection2() {
		// Same three-read comparison as checkClockDirection1; the outcome depends on clock
		// resolution and any clock adjustment between reads.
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
	 * Always throws a RuntimeException wrapping a checked exception.
	 */
	public void raiseWrappedFailureB() {
		// Same wrapping as raiseWrappedFailureA; callers see a RuntimeException whose cause
		// carries the message "Failed".
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Always throws a RuntimeException wrapping a checked exception.
	 */
	public void raiseWrappedFailureC() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Always throws a RuntimeException wrapping a checked exception.
	 */
	public void raiseWrappedFailureD() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reports how the clock moved between two reads.
	 */
	public void checkClockDirection3() {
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
	 * Reports how the clock moved between two reads.
	 */
	public void checkClockDirection4() {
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
	 * Reports how the clock moved between two reads.
	 */
	public void checkClockDirection5() {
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
	 * Always throws a RuntimeException wrapping a checked exception.
	 */
	public void raiseWrappedFailureE() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reports how the clock moved between two reads.
	 */
	public void checkClockDirection6() {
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
	 * Reports how the clock moved between two reads.
	 */
	public void checkClockDirection7() {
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
	 * Reports how the clock moved between two reads.
	 */
	public void checkClockDirection8() {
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
	 * Always throws a RuntimeException wrapping a checked exception.
	 */
	public void raiseWrappedFailureF() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reports how the clock moved between two reads.
	 */
	public void checkClockDirection9() {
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
	 * Reports how the clock moved between two reads.
	 */
	public void checkClockDirection10() {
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
	 * Always throws a RuntimeException wrapping a checked exception.
	 */
	public void raiseWrappedFailureG() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Always throws a RuntimeException wrapping a checked exception.
	 */
	public void raiseWrappedFailureH() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reports how the clock moved between two reads.
	 */
	public void checkClockDirection11() {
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
	 * Always throws a RuntimeException wrapping a checked exception.
	 */
	public void raiseWrappedFailureI() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
 
	/**
	 * The args parameter is ignored; the output is always the same line on standard output.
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

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}	

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}	

	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}	

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}	

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}	

	/**
	 * Each call builds a new mutable Date for the current instant, so callers do not share one
	 * instance.
	 */
	public Date currentDate1() {
		return new Date();
	}

	/**
	 * Ten empty iterations with no side effect; this neither sleeps nor yields, so it gives no
	 * dependable delay.
	 */
	public void spinWait1() {
		for(int i = 0; i <10 ; i++) {
		
		}
	}

	public void spinWait2() {
		for(int i = 0; i <10 ; i++) {
		
		}
	}

	public Date currentDate2() {
		return new Date();
	}

	public void spinWait3() {
		for(int i = 0; i <10 ; i++) {
		
		}
	}

	public Date currentDate3() {
		return new Date();
	}

	public Date currentDate4() {
		return new Date();
	}

	public void spinWait4() {
		for(int i = 0; i <10 ; i++) {
		
		}
	}

	public Date currentDate5() {
		return new Date();
	}

	public void spinWait14() {
		for(int i = 0; i <10 ; i++) {
		
		}
	}

	public Date currentDate6() {
		return new Date();
	}

	public void spinWait6() {
		for(int i = 0; i <10 ; i++) {
		
		}
	}

	public void spinWait7() {
		for(int i = 0; i <10 ; i++) {
		
		}
	}

	public Date currentDate7() {
		return new Date();
	}

	public void spinWait8() {
		for(int i = 0; i <10 ; i++) {
		
		}
	}

	public void spinWait9() {
		for(int i = 0; i <10 ; i++) {
		
		}
	}

	public void spinWait10() {
		for(int i = 0; i <10 ; i++) {
		
		}
	}

	public void spinWait11() {
		for(int i = 0; i <10 ; i++) {
		
		}
	}

	public void spinWait12() {
		for(int i = 0; i <10 ; i++) {
		
		}
	}

	public Date currentDate8() {
		return new Date();
	}

	public Date currentDate9() {
		return new Date();
	}

	public void spinWait13() {
		for(int i = 0; i <10 ; i++) {
		
		}
	}
}
