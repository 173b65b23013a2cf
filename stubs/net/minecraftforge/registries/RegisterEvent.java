// Stand-in for Forge's event fired while a registry is being filled
package net.minecraftforge.registries;

public record RegisterEvent(ForgeRegistry<?> registry) {
}
