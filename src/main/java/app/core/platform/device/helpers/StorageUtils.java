/*
 * Reports the size and usage of the filesystem holding the data directory through StatFs, and
 * formats byte counts as B, K, M or G strings. Each query builds a fresh StatFs, so total and
 * available sizes are read separately.
 */
package app.core.platform.device.helpers;

import android.os.Environment;
import android.os.StatFs;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class StorageUtils {

    public static DecimalFormat integerFormat = new DecimalFormat("#0");
    public static DecimalFormat decimalFormat = new DecimalFormat("#0.#");



    public static long getAvailableSize() {
        long availableSize = 0;
        StatFs statfs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statfs.getBlockSize();
        long availableBlocks = statfs.getAvailableBlocks();
        // Block count times block size gives bytes as a long; available blocks are those usable by
        // apps, not every free block.
        availableSize = availableBlocks * blockSize;
        return availableSize;
    }

    public static long getTotalSize() {
        long totalSize = 0;
        StatFs statfs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statfs.getBlockSize();
        long totalBlocks = statfs.getBlockCount();
        totalSize = totalBlocks * blockSize;
        return totalSize;
    }

    /**
     * The value is treated as bytes, with thresholds at 1024, 1024² and 1024³; passing true drops
     * decimals and false keeps one. Example: 1536 with false gives 1.5K, and 3221225472 gives 3G.
     * A negative value fails the first test and lands in the K branch.
     */
    public static String formatSize(long kSize, boolean format) {
        DecimalFormat df = format ? integerFormat : decimalFormat;
        String resultSize = null;
        if (kSize < 1024 && kSize >= 0) {
            resultSize = df.format((double) kSize) + "B";
        } else if (kSize < 1048576) {
            resultSize = df.format(kSize / 1024d) + "K";
        } else if (kSize < 1073741824) {
            resultSize = df.format(kSize / 1048576d) + "M";
        } else {
            resultSize = df.format(kSize / 1073741824d) + "G";
        }
        return resultSize;
    }

    public static double getUsedPercent() {
        long totalSize = getTotalSize();
        long usedSize = totalSize - getAvailableSize();
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(0);
        // Used bytes over total bytes times 100; for example, a 64 GB total with 16 GB available
        // gives 75.0. A zero total gives a non-finite result.
        return (double) usedSize / totalSize * 100.0;
    }
    public static long getUsedSize() {
        long total = getTotalSize();
        long available = getAvailableSize();
        // Used bytes are total minus available.
        return total - available;
    }

}
