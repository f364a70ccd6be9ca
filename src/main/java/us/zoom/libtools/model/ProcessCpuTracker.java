package us.zoom.libtools.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * CPU usage of processes, from /proc: each update samples the device's total CPU time and the
 * processes' own time; a process's usage is its share (in percent) of the CPU time that passed
 * between its last two samples.
 */
public class ProcessCpuTracker {

    private static final ProcessCpuTracker INSTANCE = new ProcessCpuTracker();

    /** pid -> {process time, total time} of the last sample. */
    private final Map<Integer, long[]> lastSamples = new HashMap<>();
    /** pid -> usage in percent computed by the last update. */
    private final Map<Integer, Double> usages = new HashMap<>();

    @NonNull
    public static ProcessCpuTracker getInstance() {
        return INSTANCE;
    }

    private ProcessCpuTracker() {
    }

    public synchronized void update(@NonNull int[] pids) {
        long total = readTotalCpuTime();
        for (int pid : pids) {
            long processTime = readProcessCpuTime(pid);
            if (total < 0 || processTime < 0) {
                continue;
            }
            long[] last = lastSamples.put(pid, new long[] {processTime, total});
            if (last != null && total > last[1]) {
                usages.put(pid, (processTime - last[0]) * 100.0 / (total - last[1]));
            }
        }
    }

    /** 0 until two samples of the process were taken. */
    public synchronized double getCpuUsage(int pid) {
        Double usage = usages.get(pid);
        return usage == null ? 0 : usage;
    }

    /** The sum of the "cpu" line of /proc/stat, in clock ticks; -1 when unreadable. */
    private static long readTotalCpuTime() {
        String line = readFirstLine("/proc/stat");
        if (line == null || !line.startsWith("cpu")) {
            return -1;
        }
        String[] fields = line.trim().split("\\s+");
        long sum = 0;
        for (int i = 1; i < fields.length; i++) {
            try {
                sum += Long.parseLong(fields[i]);
            } catch (NumberFormatException ignored) {
            }
        }
        return sum;
    }

    /** utime + stime of /proc/pid/stat, in clock ticks; -1 when unreadable. */
    private static long readProcessCpuTime(int pid) {
        String line = readFirstLine("/proc/" + pid + "/stat");
        if (line == null) {
            return -1;
        }
        // The process name (field 2) is in parentheses and may hold spaces; fields after it are plain.
        int end = line.lastIndexOf(')');
        if (end < 0) {
            return -1;
        }
        String[] fields = line.substring(end + 1).trim().split("\\s+");
        // After the name: state(3) ... utime is field 14 and stime field 15 of the whole line.
        if (fields.length < 13) {
            return -1;
        }
        try {
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Nullable
    private static String readFirstLine(@NonNull String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            return reader.readLine();
        } catch (IOException e) {
            return null;
        }
    }
}
