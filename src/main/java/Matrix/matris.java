package Matrix;

public class matris{
	public static double[][] MatMult(double[][] A,double[][] B){
		double[][] C = new double[A.length][B[0].length];
		for(int i=0;i<A.length;i++)
			for(int j=0;j<B[0].length;j++)
				for(int k=0;k<B.length;k++)
					C[i][j] += A[i][k]*B[k][j];
		return C;
	}

	public static double[] MatMult(double[][] A,double[] b){
		double[] c = new double[A.length];
		for(int i=0;i<A.length;i++)
			for(int k=0;k<b.length;k++)
				c[i] += A[i][k]*b[k];
		return c;
	}

	public static double[][] Transpose(double[][] A){
		double[][] T = new double[A[0].length][A.length];
		for(int i=0;i<A.length;i++)
			for(int j=0;j<A[0].length;j++)
				T[j][i] = A[i][j];
		return T;
	}

	public static double[][] I(int n){
		double[][] I = new double[n][n];
		for(int i=0;i<n;i++)
			I[i][i] = 1.0;
		return I;
	}

	public static double[][] clone(double[][] A){
		double[][] C = new double[A.length][];
		for(int i=0;i<A.length;i++)
			C[i] = A[i].clone();
		return C;
	}

	// Gauss-Jordan elimination with partial pivoting; A is overwritten.
	public static double[][] invert(double[][] A){
		int n = A.length;
		double[][] inv = I(n);
		for(int c=0;c<n;c++){
			int p = c;
			for(int i=c+1;i<n;i++)
				if(Math.abs(A[i][c])>Math.abs(A[p][c]))
					p = i;
			// Rows of A and inv are swapped together so both take identical row operations; an
			// all-zero pivot column gives d = 0 and fills the row with infinities or NaN.
			double[] t = A[c]; A[c] = A[p]; A[p] = t;
			t = inv[c]; inv[c] = inv[p]; inv[p] = t;
			double d = A[c][c];
			for(int j=0;j<n;j++){
				A[c][j] /= d;
				inv[c][j] /= d;
			}
			// Column c is cleared in every other row, above as well as below, so after the last
			// column A is the identity and inv holds the inverse.
			for(int i=0;i<n;i++){
				if(i==c)
					continue;
				double f = A[i][c];
				for(int j=0;j<n;j++){
					A[i][j] -= f*A[c][j];
					inv[i][j] -= f*inv[c][j];
				}
			}
		}
		return inv;
	}
}
