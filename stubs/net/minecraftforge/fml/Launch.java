// Example of the game's part: starts the mod as "client <player name>" or "server"
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.pririto.kanadesu.Config;
import net.pririto.kanadesu.KanaDesu;

public class Launch {
    public static void main(String[] args) {
        Dist dist = args[0].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        IEventBus modBus = context.getModEventBus();
        new KanaDesu(context);
        // Only these two classes are scanned for EventBusSubscriber, unlike Forge, which finds
        // every annotated class. Every spec is read from one fixed file, whatever its type.
        for (Class<?> subscriber : List.of(Config.class, KanaDesu.ClientModEvents.class)) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (List.of(annotation.value()).contains(dist))
                (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        context.configs.forEach((spec) -> spec.load(Path.of("config/kanadesu-common.toml")));
        modBus.post(new ModConfigEvent());
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            new Minecraft(args[1]);
            modBus.post(new FMLClientSetupEvent());
        }
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }
}
