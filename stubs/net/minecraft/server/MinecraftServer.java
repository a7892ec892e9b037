// Stand-in for the Minecraft server: a task queue, and a main that loads the mod and lets skeletons join.
package net.minecraft.server;

import com.obmelin.skeletonnormalizer.TOBIsSkeletonNormalizer;
import java.util.ArrayDeque;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class MinecraftServer {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    /**
     * This stub always queues the task until runAllTasks, whereas Minecraft's server runs a task
     * at once when called on its own thread.
     */
    public void execute(final Runnable task) {
        tasks.add(task);
    }

    public void runAllTasks() {
        while (!tasks.isEmpty()) {
            tasks.poll().run();
        }
    }

    public static void main(final String[] args) {
        new TOBIsSkeletonNormalizer();
        final MinecraftServer server = new MinecraftServer();
        for (final String arg : args) {
            final String[] parts = arg.split("/");
            final Skeleton skeleton = new Skeleton(EntityType.f_20524_, server, Double.parseDouble(parts[0]), Float.parseFloat(parts[1]));
            TOBIsSkeletonNormalizer.onEntityJoin(new EntityJoinLevelEvent(skeleton, new Level(false)));
            server.runAllTasks();
            System.out.println(arg + " -> " + skeleton.m_21233_() + "/" + skeleton.m_21223_());
        }
    }
}
