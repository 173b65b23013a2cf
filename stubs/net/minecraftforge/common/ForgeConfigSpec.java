// Stand-in for Forge's config spec: hands the TOML file and the value checks on to NightConfig
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private Config config;

    /**
     * Forge's own spec has no such method and loads files through its mod config handling. Here
     * the caller names the path, and the file is saved back only when a value was corrected.
     */
    public void load(Path path) {
        path.getParent().toFile().mkdirs();
        try (FileConfig file = FileConfig.of(path)) {
            file.load();
            if (spec.correct(file) > 0)
                file.save();
            config = file;
        }
    }

    public interface ConfigValue<T> {
        T get();
    }

    public static class Builder {
        private final ForgeConfigSpec forgeSpec = new ForgeConfigSpec();

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            forgeSpec.spec.define(path, defaultValue);
            return () -> forgeSpec.config.get(path);
        }

        public ConfigValue<Integer> defineInRange(String path, int defaultValue, int min, int max) {
            forgeSpec.spec.defineInRange(path, defaultValue, min, max);
            return () -> forgeSpec.config.get(path);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            forgeSpec.spec.defineList(path, defaultValue, elementValidator);
            return () -> forgeSpec.config.get(path);
        }

        public ForgeConfigSpec build() {
            return forgeSpec;
        }
    }
}
