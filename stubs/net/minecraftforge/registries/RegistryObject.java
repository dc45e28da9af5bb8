// Stand-in for Minecraft Forge 47.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	private final Supplier<? extends T> supplier;
	private T value;

	RegistryObject(ResourceLocation id, Supplier<? extends T> supplier) {
		this.id = id;
		this.supplier = supplier;
	}

	void register(ForgeRegistry<T> registry) {
		value = supplier.get();
		registry.register(id, value);
	}

	@Override
	public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }

	public ResourceLocation getId() { return id; }
}
