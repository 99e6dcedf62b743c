/*
 * Builds a singular value decomposition of A from the eigenvalues of AᵀA. Factor gives the
 * characteristic polynomial coefficients of AᵀA and Root turns them into square-rooted roots. The
 * constructor puts those roots on V's diagonal, fills D with unit eigenvectors, then forms S as
 * A·D·V⁻¹.
 */
package SVD;

import Matrix.matris;

public class SVD_2{
	public double[][] S;
	public double[][] V;
	public double[][] D;
	
	public static double[] Factor(double[][] A){
		double[][] AtA = matris.MatMult(matris.Transpose(A),A);
		int AtAi = AtA.length;
		int Fi = A[0].length+1;
		double[] factors = new double[Fi];
		
		// initialize
		double[][] B = new double[AtAi][AtAi];
		factors[0] = 1.0;
		
		for(int k=1;k<Fi;k++){
			// find A_k
			double[][] Aj;
			
			if(k==1)
				Aj = AtA;
			else
				Aj = matris.MatMult(AtA, B);
			
			// calculate a_k
			for(int i=0;i<AtAi;i++){
				for(int j=0;j<AtAi;j++){
					if(i==j)
						factors[k]+=Aj[i][j];	
				}
			}
			
			factors[k] = factors[k]/k;

			// update B
			double[][] I = matris.I(AtAi);
			for(int i=0;i<AtAi;i++){
				for(int j=0;j<AtAi;j++){
					B[i][j] = Aj[i][j] - factors[k]*I[i][j];
				}
			}
		}
		
		// Negating all but the leading 1 gives the polynomial in monic form.
		for(int i=1;i<Fi;i++){
			factors[i] = -factors[i];
		}
		
		return factors;
	}
	
	public static double[] Root(double[] f){
		/*
		 * Calculate root using algebra from Eigen root
		 */
		int degree = -1;
		// Zero coefficients lower the degree that the quotient-difference iteration runs on; their
		// roots stay 0.
		for(int i=0;i<f.length;i++)
			if(f[i]!=0)
				degree++;
		double[] q = new double[f.length-1];
		double[] e = new double[degree+1];
		
		// Initialize
		q[0] = -f[1]/f[0];

		// e[0] and e[degree] stay 0 as the edge terms of the quotient-difference table.
		for(int i=1;i<degree;i++)
			e[i] = f[i+1]/f[i];
		
		// main loop
		double Top = 1.0;
		// Loops until the e terms sum below 1e-15; each q[i] then approximates an eigenvalue of
		// AᵀA.
		while(Math.abs(Top)> 0.000000000000001){
			
			//(re) calculate the value of Q
			for(int i=0;i<degree;i++){
				q[i] += e[i+1]-e[i];
			}
			
			//(re) calculate e
			for(int i=1;i<degree;i++){
				e[i] *= q[i]/q[i-1];
			}
			Top = 0.0;
			for(int i=0;i<degree+1;i++){
				Top += e[i];
			}
		}
		
		// Square roots turn eigenvalues of AᵀA into singular values of A.
		for(int i=0;i<degree;i++)
			q[i] = Math.sqrt(q[i]);

		return q;
	}
	public SVD_2(double[][] A){
		int Ai = A.length;
		int Aj = A[0].length;

		// get eigen singular
		double[] root = Root(Factor(A));
		int Ri = root.length;
		
		double[][] V = new double[Ri][Aj];
		
		// assign the value of eigen	
		for(int i=0;i<Ri;i++){
			for(int j=0;j<Ri;j++){
				if(i==j)
					V[i][j] = root[i];
			}
		}
		this.V = V;
		
		double[][] D1 = new double[Aj][Aj];

		// insert the bottom line
		for(int i=0;i<Aj;i++){
			// Each eigenvector is solved with its last component fixed at 1 before scaling.
			D1[Aj-1][i] = 1;
		}
		double[][] VV = matris.MatMult(matris.Transpose(V),V);
		double[][] AtA = matris.MatMult(matris.Transpose(A),A);

		for(int i =0;i<Aj;i++){
			double[][] AtA_VV = matris.clone(AtA);

			for(int j=0;j<Aj;j++){
				// VV[i][i] is the i-th squared singular value, so this forms AᵀA − σ²I.
				AtA_VV[j][j] -= VV[i][i];
			}
			
			double[][] C = new double[Aj-1][Aj-1];
			double[] l = new double[Aj-1];
			
			// Separate the matrix
			for(int k=0;k<Aj-1;k++){
				for(int j=0;j<Aj-1;j++)
					C[k][j] = AtA_VV[k][j];
			}
			
			for(int j=0;j<Aj-1;j++){
				// Solving C·l = −(last column) makes the first Aj−1 rows of (AᵀA − σ²I)·(l,1)
				// equal zero.
				l[j] = -AtA_VV[j][Aj-1];
			}

			double[][] inC = matris.clone(C);

			double[][] inv = matris.invert(inC);
			l = matris.MatMult(inv, l);
			
			double norm = 0.0;
			for(int j=0;j<Aj-1;j++){
				norm += l[j]*l[j];
			}
			
			// Dividing by sqrt(1+|l|²) gives (l,1) unit length; l = (3) gives sqrt(10).
			norm = Math.sqrt(1+norm);
			
			for(int j=0;j<Aj-1;j++){
				D1[j][i] = l[j]/norm;
			}
			D1[Aj-1][i] = 1/norm;
	
		}
		
		this.D = D1;

		double[][] S = new double[Ai][Aj];
		
		double[][] AD = matris.MatMult(A, D1);
		// Only the nonzero diagonal entries are inverted, so zero singular values stay zero.
		double[][] inV = matris.clone(V);
		
		//invert the matrix V
		for(int i=0;i<Ri;i++)
			if(inV[i][i]!=0)
				inV[i][i]=1/inV[i][i];
		
		for(int i=0;i<Ai;i++){
			for(int j=0;j<Aj;j++){
				S[i][j]=matris.MatMult(AD,inV)[i][j];
			}
		}
		
		this.S = S;		
	}
}
