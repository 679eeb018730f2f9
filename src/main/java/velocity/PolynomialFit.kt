package velocity

// a polynomial fit to a set of data points.
internal data class PolynomialFit(val coefficients: List<Float>, val confidence: Float)
