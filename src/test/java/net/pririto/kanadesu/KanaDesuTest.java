/*
 * Tests the mod by starting the game once for all tests: an edited config file is written,
 * standard error is captured, and a client launch runs. The later tests then only read the
 * registries and the captured log, so they depend on startClient having finished. One test loads a
 * separate file to check that the spec writes defaults and corrects bad values.
 */
package net.pririto.kanadesu;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.Launch;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KanaDesuTest {
    /**
     * Collects everything written to System.err during launch. assertLogged searches this text, so
     * the checks assume the logger writes to standard error.
     */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    // The registries are static, so the game starts once: a client for Alice, with an edited config file
    @BeforeAll
    static void startClient() throws IOException {
        Files.createDirectories(Path.of("config"));
        // With magicNumber 7 and the introduction "Lucky: ", the common setup is expected to log
        // "Lucky: 7".
        Files.writeString(Path.of("config/kanadesu-common.toml"), "magicNumber = 7\nmagicNumberIntroduction = \"Lucky: \"\n"
                + "items = [\"kanadesu:001_hiragana_a\", \"kanadesu:169_symbol_-\"]\n");
        // Redirected before Launch.main so that the log of the whole start-up lands in LOG.
        System.setErr(new PrintStream(LOG, true));
        // The second argument becomes the player name that client setup logs, here Alice.
        Launch.main(new String[] {"client", "Alice"});
    }

    /**
     * Each line must appear with " - " before it and a newline after it, as in "... - Lucky: 7\n",
     * so a message only contained inside a longer line does not match.
     */
    private static void assertLogged(String... lines) {
        for (String line : lines)
            assertTrue(LOG.toString().contains(" - " + line + "\n"), line);
    }

    @Test
    void modIdMatchesModsToml() throws IOException {
        // If mods.toml is not on the test classpath, getResourceAsStream gives null and the test
        // fails with a NullPointerException.
        String modsToml = new String(KanaDesu.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        assertTrue(modsToml.contains("modId=\"" + KanaDesu.MODID + "\""));
    }

    @Test
    void eachKanaHasABlockAndAnItemPlacingIt() {
        for (String kana : KanaDesu.KANA_LIST) {
            ResourceLocation id = new ResourceLocation(KanaDesu.MODID, kana);
            // This holds only if the item under each kana's id is a BlockItem placing exactly the
            // block registered under that same id. A missing item or a plain Item fails here.
            assertSame(ForgeRegistries.BLOCKS.getValue(id), ((BlockItem) ForgeRegistries.ITEMS.getValue(id)).block, kana);
        }
        // Touching Blocks.f_50493_ loads the Blocks class. The check also confirms that an id
        // without a namespace, "dirt", resolves to minecraft.
        assertEquals(new ResourceLocation("dirt"), ForgeRegistries.BLOCKS.getKey(Blocks.f_50493_));
    }

    @Test
    void configIsWrittenWithDefaultsAndBadValuesPutBack() throws IOException {
        // Loading this file also points SPEC at it, so Config values read afterwards come from
        // checks.toml. The logging tests only read the log captured at launch.
        Path file = Path.of("config/checks.toml");
        // Starting from no file makes load correct every entry, so the save writes all defaults.
        Files.deleteIfExists(file);
        Config.SPEC.load(file);
        String defaults = Files.readString(file);
        assertTrue(defaults.contains("magicNumber = 42"), defaults);
        // A negative number and an id that no item has go back to their defaults; a good edit stays
        Files.writeString(file, defaults.replace("42", "-1").replace("001_hiragana_a", "999_none").replace("true", "false"));
        Config.SPEC.load(file);
        // The flipped Boolean is a valid edit and survives. Every other edit must be put back
        // exactly, so the saved text matches the defaults apart from that one change.
        assertEquals(defaults.replace("true", "false"), Files.readString(file));
    }

    @Test
    void commonSetupLogsTheConfiguredValues() {
        // Each ITEM line prints an item through its toString, which here is its registry id.
        assertLogged("HELLO FROM COMMON SETUP", "DIRT BLOCK >> minecraft:dirt", "Lucky: 7", "ITEM >> kanadesu:001_hiragana_a", "ITEM >> kanadesu:169_symbol_-");
    }

    @Test
    void serverStartingIsLogged() {
        // This is posted even in this client launch, after client setup has run.
        assertLogged("HELLO from server starting");
    }

    @Test
    void clientSetupLogsThePlayerName() {
        assertLogged("HELLO FROM CLIENT SETUP", "MINECRAFT NAME >> Alice");
    }
}
