/*
 * Arithmetic in the integers modulo the prime 929, using precomputed power and logarithm tables so
 * that multiply and inverse are table lookups. The constructor fills the tables from successive
 * powers of 3, then builds two shared m_2 values from the arrays {0} and {1}, and monomial returns
 * the shared zero one when its coefficient is 0.
 */
package app.math.gf;

import androidx.appcompat.widget.m_2;

public final class GaloisField {
    public static final GaloisField INSTANCE = new GaloisField();
    private static final int PRIME = 929;  // prime modulus of the field
    private static final int BASE = 3;  // generator of the field's multiplicative group
    public final int[] expTable = new int[PRIME];
    public final int[] logTable = new int[PRIME];
    public final m_2 zeroPoly;
    public final m_2 onePoly;

    public GaloisField() {
        int x = 1;
        for (int i = 0; i < PRIME; i++) {
            expTable[i] = x;
            x = (x * BASE) % PRIME;
        }
        for (int i = 0; i < PRIME - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zeroPoly = new m_2(this, new int[]{0});
        onePoly = new m_2(this, new int[]{1});
    }

    /**
     * @param degree       degree of term
     * @param coefficient  coefficient of term
     * @return the monomial representing coefficient * x^degree
     */
    public final m_2 monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zeroPoly;
        }
        // Coefficient goes first with zeros after it, so monomial(2, 5) builds the array {5, 0,
        // 0}.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new m_2(this, coefficients);
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Uses 3^928 = 1 mod 929; for a = 3, log 1 gives expTable[927] = 310, and 3 * 310 = 930,
        // which is 1 mod 929.
        return expTable[PRIME - logTable[a] - 1];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents add modulo 928, so 3 * 3 takes logs 1 + 1 and returns expTable[2] = 9.
        return expTable[(logTable[a] + logTable[b]) % (PRIME - 1)];
    }

}
