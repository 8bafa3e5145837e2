// Does Forge's part: constructs the mod, sets its config from args 0 and 1, fires each item's events.
package example;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.example.rainbowitems.RainbowItemsMod;
import com.example.rainbowitems.config.ModConfig;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public class RainbowItemsExample {
    public static void main(String[] args) throws Exception {
        new RainbowItemsMod();
        // Values are set straight in code here, where Forge would load them from the config file.
        ModConfig.COMMON.RAINBOW_ITEMS.set(List.of(args[0].split(",")));
        ModConfig.COMMON.COLOR_SPEED.set(Integer.parseInt(args[1]));
        for (int a = 2; a < args.length; a++) {
            String[] item = args[a].split("=", 2);
            String[] lines = item[1].split("\\|", -1);
            ItemStack stack = stack(item[0], 1, lines[0]);
            System.out.println(item[0]);
            for (int frame = 0; frame < 3; frame++) {
                System.out.println("  tooltip: " + tooltip(stack, lines));
                Thread.sleep(100);
            }
            for (ItemEntity entity : List.of(toss(stack), join(new ItemEntity(stack)))) {
                System.out.println("  name: " + entity.m_7770_() + ", shown " + entity.m_20151_());
            }
        }
    }

    public static ItemStack stack(String id, int count, String name) {
        return new ItemStack(new Item(id), count, Component.m_237113_(name));
    }

    public static List<Component> tooltip(ItemStack stack, String... lines) throws Exception {
        List<Component> tooltip = new ArrayList<>(Stream.of(lines).map(Component::m_237113_).toList());
        EVENT_BUS.post(new ItemTooltipEvent(stack, tooltip));
        return tooltip;
    }

    public static ItemEntity toss(ItemStack stack) throws Exception {
        ItemEntity entity = new ItemEntity(stack);
        EVENT_BUS.post(new ItemTossEvent(entity));
        return entity;
    }

    public static <T> T join(T entity) throws Exception {
        EVENT_BUS.post(new EntityJoinLevelEvent(entity));
        return entity;
    }
}
