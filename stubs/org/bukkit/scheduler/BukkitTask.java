// Stand-in for the Bukkit API: a scheduled task.
package org.bukkit.scheduler;

public class BukkitTask {
    private final int taskId;
    // Runs once the server reaches this tick
    final long dueTick;
    final Runnable runnable;

    BukkitTask(int taskId, long dueTick, Runnable runnable) {
        this.taskId = taskId;
        this.dueTick = dueTick;
        this.runnable = runnable;
    }

    public int getTaskId() {
        return taskId;
    }
}
