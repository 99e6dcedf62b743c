/*
 * Prints a labelled coefficient array to standard output, either as powers of a variable or as
 * numbered terms.
 */
package Matrix;

public class Line{
	public static void print(String s,double[] A,String x){
		System.out.print("\n"+s+"= ");
		for(int i =0;i<A.length;i++){
			// The last coefficient is the constant, so it prints with no power; {2,3} with x gives
			// "2.0x^1  3.0".
			if(A.length-i-1==0)
				System.out.print(A[i]+"  ");
			else
				System.out.print(A[i]+x+"^"+(A.length-i-1)+"  ");
		}
	}

	public static void print(String s,double[] A){
		System.out.print("\n"+s+"= ");
		for(int i =0;i<A.length;i++){
			System.out.print(A[i]+"x"+(A.length-i)+"  ");
		}
	}
}
