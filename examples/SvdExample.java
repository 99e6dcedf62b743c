/*
 * Prints, for a fixed 3x2 matrix, the coefficients from SVD_2.Factor as powers of x, the values
 * Root derives from them, then each row of the S, V and D arrays of an SVD_2 built from that
 * matrix.
 */
import Matrix.Line;
import SVD.SVD_2;

public class SvdExample{
	public static void main(String[] args){
		double[][] A = {{1,2},{3,4},{5,6}};
		double[] p = SVD_2.Factor(A);
		Line.print("p",p,"x");
		Line.print("sigma",SVD_2.Root(p));
		SVD_2 svd = new SVD_2(A);
		for(double[] r : svd.S) Line.print("S",r);
		for(double[] r : svd.V) Line.print("V",r);
		for(double[] r : svd.D) Line.print("D",r);
		System.out.println();
	}
}
