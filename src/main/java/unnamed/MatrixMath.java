package unnamed;

/**
 * A three-component row times a 3x3 matrix, as the color-space conversions use it: component i of
 * the result is the dot product of the row with matrix[i].
 */
public final class MatrixMath {
    private MatrixMath() {
    }

    public static double[] multiply(double[] row, double[][] matrix) {
        double[] result = new double[3];
        for (int i = 0; i < 3; i++) {
            result[i] = row[0] * matrix[i][0] + row[1] * matrix[i][1] + row[2] * matrix[i][2];
        }
        return result;
    }
}
