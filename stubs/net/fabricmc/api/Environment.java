// Stand-in for Fabric Loader's annotation that marks client-only classes.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
