/*
 * Declares the mod's config values on one shared builder and builds them into SPEC. When a
 * ModConfigEvent arrives, onLoad copies the loaded values into plain static fields that the rest
 * of the mod reads. Until onLoad runs, those fields hold Java defaults (false, 0, null), so they
 * must not be read before the config is loaded.
 */
package net.pririto.kanadesu;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

// The mod's common config, kept in config/kanadesu-common.toml
@Mod.EventBusSubscriber(modid = KanaDesu.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.ConfigValue<Boolean> LOG_DIRT_BLOCK = BUILDER.define("logDirtBlock", true);
    /**
     * A value outside 0 to Integer.MAX_VALUE in the file, such as -1, is put back to 42 when the
     * file is loaded.
     */
    private static final ForgeConfigSpec.ConfigValue<Integer> MAGIC_NUMBER = BUILDER.defineInRange("magicNumber", 42, 0, Integer.MAX_VALUE);
    private static final ForgeConfigSpec.ConfigValue<String> MAGIC_NUMBER_INTRODUCTION = BUILDER.define("magicNumberIntroduction", "The magic number is... ");
    // Each id must name a registered item
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> ITEM_STRINGS = BUILDER.defineList("items", List.of("kanadesu:001_hiragana_a"),
            (id) -> id instanceof String name && ForgeRegistries.ITEMS.containsKey(new ResourceLocation(name)));

    /**
     * Static fields initialise top to bottom, so SPEC is built only after all four values above
     * are defined on BUILDER.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    public static boolean logDirtBlock;
    public static int magicNumber;
    public static String magicNumberIntroduction;
    public static List<Item> items;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        logDirtBlock = LOG_DIRT_BLOCK.get();
        magicNumber = MAGIC_NUMBER.get();
        magicNumberIntroduction = MAGIC_NUMBER_INTRODUCTION.get();
        // Each id is looked up in the item registry in list order. The list validator already
        // refuses ids that name no item, so the default kanadesu:001_hiragana_a maps to that item.
        // toList gives an unmodifiable list.
        items = ITEM_STRINGS.get().stream().map((name) -> ForgeRegistries.ITEMS.getValue(new ResourceLocation(name))).toList();
    }
}
