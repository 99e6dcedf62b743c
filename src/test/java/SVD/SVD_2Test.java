/*
 * Tests SVD_2 on small matrices: Factor against hand-worked coefficient lists, Root against known
 * roots, and the constructor by rebuilding every input entry from S, V and D.
 */
package SVD;

import static org.junit.Assert.*;

import org.junit.Test;

public class SVD_2Test{
	@Test
	public void factorGivesCharacteristicPolynomialOfAtA(){
		// The transpose of {{3,1},{1,3}} times the matrix is {{10,6},{6,10}}, with trace 20 and
		// determinant 64, giving x^2 - 20x + 64.
		assertArrayEquals(new double[]{1,-20,64},SVD_2.Factor(new double[][]{{3,1},{1,3}}),1e-9);
		assertArrayEquals(new double[]{1,-32,276,-625},SVD_2.Factor(new double[][]{{2,0,1},{1,3,0},{0,1,4}}),1e-9);
	}

	@Test
	public void rootGivesSingularValuesLargestFirst(){
		// x^2 - 20x + 64 has roots 16 and 4, so the expected values are their square roots in
		// descending order.
		assertArrayEquals(new double[]{4,2},SVD_2.Root(new double[]{1,-20,64}),1e-9);
		assertArrayEquals(new double[]{9.5255,0.5143},SVD_2.Root(new double[]{1,-91,24}),1e-4);
		// Zero coefficients give zero roots.
		assertArrayEquals(new double[]{3,0,0},SVD_2.Root(new double[]{1,-9,0,0}),1e-9);
	}

	@Test
	public void productOfFactorsGivesBackSquareTallAndWideMatrices(){
		double[][][] As = {{{3,1},{1,3}},{{1,2},{3,4},{5,6}},{{1,2,3},{4,5,6}}};
		for(double[][] A : As){
			SVD_2 svd = new SVD_2(A);
			assertEquals(A.length,svd.S.length);
			assertOrthonormal(svd.D);
			for(int i=0;i<A.length;i++)
				for(int j=0;j<A[0].length;j++){
					double a = 0;
					for(int k=0;k<svd.V.length;k++)
						a += svd.S[i][k]*svd.V[k][k]*svd.D[j][k];
					assertEquals(A[i][j],a,1e-9);
				}
		}
	}

	@Test
	public void rankDeficientMatrixKeepsOneSingularValue(){
		// The transpose times the matrix is {{5,10},{10,20}}, with eigenvalues 25 and 0, so the
		// expected 5 is sqrt(25), and the first S column is (1,2)/sqrt(5).
		SVD_2 svd = new SVD_2(new double[][]{{1,2},{2,4}});
		double r = Math.sqrt(5);
		assertArrayEquals(new double[]{5,0},svd.V[0],1e-9);
		assertArrayEquals(new double[]{0,0},svd.V[1],1e-9);
		assertArrayEquals(new double[]{1/r,0},svd.S[0],1e-9);
		assertArrayEquals(new double[]{2/r,0},svd.S[1],1e-9);
		assertOrthonormal(svd.D);
	}

	private static void assertOrthonormal(double[][] D){
		for(int a=0;a<D.length;a++)
			for(int b=0;b<D.length;b++){
				double dot = 0;
				// D[k][a] walks column a, so the columns of D are checked for unit length and
				// mutual orthogonality.
				for(int k=0;k<D.length;k++)
					dot += D[k][a]*D[k][b];
				assertEquals(a==b ? 1 : 0,dot,1e-9);
			}
	}
}
