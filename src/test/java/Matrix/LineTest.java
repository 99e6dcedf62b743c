/*
 * Checks the console text of Line.print by briefly pointing System.out at a buffer; the expected
 * strings begin with a newline, then the label and '=', then each value followed by two spaces.
 */
package Matrix;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class LineTest{
	private static String printed(Runnable r){
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try{
			r.run();
		}finally{
			// Done in finally so a throwing call still leaves later tests printing to the real
			// console.
			System.setOut(out);
		}
		return buf.toString();
	}

	@Test
	public void printsPolynomialWithPowersOfX(){
		assertEquals("\np= 1.0x^2  -20.0x^1  64.0  ",printed(() -> Line.print("p",new double[]{1,-20,64},"x")));
	}

	@Test
	public void printsRowOfValues(){
		assertEquals("\nr= 4.0x2  2.0x1  ",printed(() -> Line.print("r",new double[]{4,2})));
	}
}
