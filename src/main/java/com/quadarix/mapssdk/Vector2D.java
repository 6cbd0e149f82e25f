/*
 * Mutable double pair; negate flips both signs in place and returns this, allowing chained calls.
 */
package com.quadarix.mapssdk;

final class Vector2D
{
	double x;
	double y;

	Vector2D( double x_, double y_ )
	{
		x = x_;
		y = y_;
	}

	public final Vector2D negate()
	{
		x = -x;
		y = -y;

		return this;
	}

	@Override
	public final String toString()
	{
		final StringBuilder sb = new StringBuilder("Vector2D{");
		sb.append("x=").append(x);
		sb.append(", y=").append(y);
		sb.append('}');
		return sb.toString();
	}
}
