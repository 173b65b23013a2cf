/*
 * Registers one plain block and a matching block item for each name in a fixed list of kana and
 * symbol names under the kanadesu namespace, and logs messages at several lifecycle points. Forge
 * builds the class with its loading context. The constructor hooks common setup onto the mod bus,
 * attaches the two deferred registers to that bus, puts the instance on the game event bus and
 * registers a common config that common setup later reads. The loop only queues suppliers, and
 * Forge creates the objects when it fires its registry events. A nested class logs client-only
 * details at client setup.
 */
package net.pririto.kanadesu;

import com.mojang.logging.LogUtils;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/mods.toml file
@Mod("kanadesu")
public class KanaDesu {
    // Base variables
    public static final String MODID = "kanadesu";
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    // Registry controller
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    /**
     * Items share the namespace and the names of the blocks; they live in a separate registry, so
     * the same path in both does not collide.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    /**
     * Each string becomes the registry path of one block and one item, so it must be unique in the
     * list and a valid lowercase resource path. The three symbol entries share the 169 prefix and
     * differ only after it, so the numeric prefix is not a key by itself. There are 172 entries (0
     * to 168, plus the three symbols), which gives 344 registrations. List.of makes the list
     * unmodifiable, so nothing can add a kana at runtime.
     */
    public static final List<String> KANA_LIST = List.of(
            //Hiragana
            "000_hiragana_a_small",
            "001_hiragana_a",
            "002_hiragana_i_small",
            "003_hiragana_i",
            "004_hiragana_u_small",
            "005_hiragana_u",
            "006_hiragana_e_small",
            "007_hiragana_e",
            "008_hiragana_o_small",
            "009_hiragana_o",
            "010_hiragana_ka",
            "011_hiragana_ga",
            "012_hiragana_ki",
            "013_hiragana_gi",
            "014_hiragana_ku",
            "015_hiragana_gu",
            "016_hiragana_ke",
            "017_hiragana_ge",
            "018_hiragana_ko",
            "019_hiragana_go",
            "020_hiragana_sa",
            "021_hiragana_za",
            "022_hiragana_si",
            "023_hiragana_zi",
            "024_hiragana_su",
            "025_hiragana_zu",
            "026_hiragana_se",
            "027_hiragana_ze",
            "028_hiragana_so",
            "029_hiragana_zo",
            "030_hiragana_ta",
            "031_hiragana_da",
            "032_hiragana_ti",
            "033_hiragana_di",
            "034_hiragana_tu_small",
            "035_hiragana_tu",
            "036_hiragana_du",
            "037_hiragana_te",
            "038_hiragana_de",
            "039_hiragana_to",
            "040_hiragana_do",
            "041_hiragana_na",
            "042_hiragana_ni",
            "043_hiragana_nu",
            "044_hiragana_ne",
            "045_hiragana_no",
            "046_hiragana_ha",
            "047_hiragana_ba",
            "048_hiragana_pa",
            "049_hiragana_hi",
            "050_hiragana_bi",
            "051_hiragana_pi",
            "052_hiragana_hu",
            "053_hiragana_bu",
            "054_hiragana_pu",
            "055_hiragana_he",
            "056_hiragana_be",
            "057_hiragana_pe",
            "058_hiragana_ho",
            "059_hiragana_bo",
            "060_hiragana_po",
            "061_hiragana_ma",
            "062_hiragana_mi",
            "063_hiragana_mu",
            "064_hiragana_me",
            "065_hiragana_mo",
            "066_hiragana_ya_small",
            "067_hiragana_ya",
            "068_hiragana_yu_small",
            "069_hiragana_yu",
            "070_hiragana_yo_small",
            "071_hiragana_yo",
            "072_hiragana_ra",
            "073_hiragana_ri",
            "074_hiragana_ru",
            "075_hiragana_re",
            "076_hiragana_ro",
            "077_hiragana_wa_small",
            "078_hiragana_wa",
            "079_hiragana_i_hentaigana",
            "080_hiragana_e_hentaigana",
            "081_hiragana_wo",
            "082_hiragana_n",

            //Katakana
            "083_katakana_a_small",
            "084_katakana_a",
            "085_katakana_i_small",
            "086_katakana_i",
            "087_katakana_u_small",
            "088_katakana_u",
            "089_katakana_e_small",
            "090_katakana_e",
            "091_katakana_o_small",
            "092_katakana_o",
            "093_katakana_ka",
            "094_katakana_ga",
            "095_katakana_ki",
            "096_katakana_gi",
            "097_katakana_ku",
            "098_katakana_gu",
            "099_katakana_ke",
            "100_katakana_ge",
            "101_katakana_ko",
            "102_katakana_go",
            "103_katakana_sa",
            "104_katakana_za",
            "105_katakana_si",
            "106_katakana_zi",
            "107_katakana_su",
            "108_katakana_zu",
            "109_katakana_se",
            "110_katakana_ze",
            "111_katakana_so",
            "112_katakana_zo",
            "113_katakana_ta",
            "114_katakana_da",
            "115_katakana_ti",
            "116_katakana_di",
            "117_katakana_tu_small",
            "118_katakana_tu",
            "119_katakana_du",
            "120_katakana_te",
            "121_katakana_de",
            "122_katakana_to",
            "123_katakana_do",
            "124_katakana_na",
            "125_katakana_ni",
            "126_katakana_nu",
            "127_katakana_ne",
            "128_katakana_no",
            "129_katakana_ha",
            "130_katakana_ba",
            "131_katakana_pa",
            "132_katakana_hi",
            "133_katakana_bi",
            "134_katakana_pi",
            "135_katakana_hu",
            "136_katakana_bu",
            "137_katakana_pu",
            "138_katakana_he",
            "139_katakana_be",
            "140_katakana_pe",
            "141_katakana_ho",
            "142_katakana_bo",
            "143_katakana_po",
            "144_katakana_ma",
            "145_katakana_mi",
            "146_katakana_mu",
            "147_katakana_me",
            "148_katakana_mo",
            "149_katakana_ya_small",
            "150_katakana_ya",
            "151_katakana_yu_small",
            "152_katakana_yu",
            "153_katakana_yo_small",
            "154_katakana_yo",
            "155_katakana_ra",
            "156_katakana_ri",
            "157_katakana_ru",
            "158_katakana_re",
            "159_katakana_ro",
            "160_katakana_wa_small",
            "161_katakana_wa",
            "162_katakana_i_hentaigana",
            "163_katakana_e_hentaigana",
            "164_katakana_wo",
            "165_katakana_n",
            "166_katakana_vu",
            "167_katakana_ka_small",
            "168_katakana_ke_small",

            //Symbols
            "169_symbol_question",
            "169_symbol_exclamation",
            "169_symbol_-"
    );

    /**
     * Register game objects: one block and its block item per kana.
     */
    public static void register(IEventBus bus){
        // Only queues suppliers here; no Block or Item is built until Forge fires the matching
        // registry event.
        for(String kanaName : KANA_LIST){
            // Every kana gets identical properties built by this chain, with 0.5f and 6.0f and a
            // shared SoundType, so only the name and assets tell the blocks apart. Each supplier
            // returns a new Block on each call, as the registry expects.
            RegistryObject<Block> kana = BLOCKS.register(kanaName, ()-> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(0.5f, 6.0f).m_60918_(SoundType.f_56742_)));
            // kana.get() sits inside the supplier so it runs only when items are being registered,
            // after the block exists. Calling it directly in the loop would run before any block
            // is registered.
            ITEMS.register(kanaName, () -> new BlockItem(kana.get(), new Item.Properties()));
        }
        // Attaching the registers to the mod bus is what makes the queued suppliers run at all. If
        // this is removed, none of the names above are registered.
        ITEMS.register(bus);
        BLOCKS.register(bus);
    }

    /**
     * Forge calls this constructor once, passing the loading context. Listeners must be added
     * here, before the lifecycle events they wait for are posted.
     */
    public KanaDesu(FMLJavaModLoadingContext context) {
        // Lifecycle and registry events go to this mod-specific bus, while server events such as
        // server starting go to MinecraftForge.EVENT_BUS.
        IEventBus modEventBus = context.getModEventBus();
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);
        // Game object
        register(modEventBus);
        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

        // Register our mod's ForgeConfigSpec so that Forge can create and load the config file for us
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Runs on the mod bus after registration. It reads the Config fields that are tied to the spec
     * registered in the constructor.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("HELLO FROM COMMON SETUP");

        // getKey looks up the registry name of the block constant, and the line runs only when
        // this config flag is true.
        if (Config.logDirtBlock)
            LOGGER.info("DIRT BLOCK >> {}", ForgeRegistries.BLOCKS.getKey(Blocks.f_50493_));

        // The text is joined with + instead of a {} placeholder, so it is built even when info
        // logging is off.
        LOGGER.info(Config.magicNumberIntroduction + Config.magicNumber);

        // Logs one line per entry through its toString; an empty collection logs nothing.
        Config.items.forEach((item) -> LOGGER.info("ITEM >> {}", item.toString()));
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // This instance method is reached only because the constructor registered this object on
        // MinecraftForge.EVENT_BUS; without that call it never runs.
        LOGGER.info("HELLO from server starting");
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * The enclosing annotation registers this static method on the mod bus only on the client,
         * so a dedicated server never loads this class or its Minecraft client references.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("HELLO FROM CLIENT SETUP");
            // The {} placeholder is filled with the result of this chain of calls on the client
            // Minecraft instance, which is only valid on the client side.
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.m_91087_().m_91094_().m_92546_());
        }
    }
}
