// Stand-in for the Bukkit API: runs tasks once their ticks have passed; ticks pass only when the server says so.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    // Tasks not yet run nor cancelled, by id, in the order they were scheduled
    private final Map<Integer, BukkitTask> tasks = new LinkedHashMap<>();
    private int lastTaskId;
    private long currentTick;

    public BukkitTask runTaskLater(JavaPlugin plugin, Runnable runnable, long delay) {
        // Bukkit throws for a disabled plug-in; this stub ignores the plug-in.
        BukkitTask task = new BukkitTask(++lastTaskId, currentTick + delay, runnable);
        tasks.put(task.getTaskId(), task);
        return task;
    }

    public void cancelTask(int taskId) {
        tasks.remove(taskId);
    }

    // Passes ticks one at a time, running each task whose tick has come
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            currentTick++;
            for (BukkitTask task : new ArrayList<>(tasks.values())) {
                if (task.dueTick <= currentTick && tasks.remove(task.getTaskId()) != null) {
                    task.runnable.run();
                }
            }
        }
    }
}
