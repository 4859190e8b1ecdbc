// Bukkit API stand-in.
package org.bukkit;

/**
 * Lacks Bukkit's yaw and pitch.
 */
public record Location(World world, double x, double y, double z) {
	public double distance(Location other) {
		if (!world.equals(other.world))
			throw new IllegalArgumentException("Locations in different worlds");
		return Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z);
	}
}
