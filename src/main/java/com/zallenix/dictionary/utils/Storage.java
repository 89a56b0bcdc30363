/*
 * Reports free and total space for the device's data directory and for external storage by reading
 * StatFs block counts and block sizes, returning either a formatted string through formatSize or a
 * raw byte count as a Long. The external-storage methods first call externalMemoryAvailable and
 * return null when storage is not mounted, so callers must handle null. Only the two "available …
 * InLong" methods choose the long StatFs getters on JELLY_BEAN_MR2 and later; every other method
 * uses the int getters. No state is shared, and each call builds a fresh StatFs.
 */
package com.zallenix.dictionary.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class Storage {

	/** 
	* 判断 SD Card 是否可用 
	* 
	* @return 
	* 		true : 可用<br> 
	* 		false : 不可用 
	*/ 
	public static boolean externalMemoryAvailable() { 
		// Only the exact MEDIA_MOUNTED state counts as available, so any other state, such as a
		// read-only mount, returns false.
		return android.os.Environment.getExternalStorageState().equals( 
		android.os.Environment.MEDIA_MOUNTED); 
	} 
	/** 
	* 获取手机内部剩余存储空间 
	
	* @return 
	* 		格式化的剩余空间大小 
	*/ 
	public static String getAvailableInternalMemorySize() { 
		File path = Environment.getDataDirectory(); 
		StatFs stat = new StatFs(path.getPath()); 
		// The int block size and block count are widened into long variables before they are
		// multiplied, so the byte product is computed in 64-bit arithmetic.
		long blockSize = stat.getBlockSize(); 
		long availableBlocks = stat.getAvailableBlocks(); 
		return formatSize(availableBlocks * blockSize); 
	} 
	/** 
	* 获取手机内部总的存储空间 
	
	* @return 
	* 		格式化的总存储空间大小 
	*/ 
	public static String getTotalInternalMemorySize() { 
		File path = Environment.getDataDirectory(); 
		StatFs stat = new StatFs(path.getPath()); 
		long blockSize = stat.getBlockSize(); 
		long totalBlocks = stat.getBlockCount(); 
		return formatSize(totalBlocks * blockSize); 
	} 
	/** 
	* 获取手机外部可用存储空间 
	
	* @return 
	* 		格式化的可用存储空间大小 
	*/ 
	public static String getAvailableExternalMemorySize() { 
		// When external storage is not mounted, the method returns null rather than a formatted
		// string such as "0".
		if (externalMemoryAvailable()) { 
		File path = Environment.getExternalStorageDirectory(); 
		StatFs stat = new StatFs(path.getPath()); 
		long blockSize = stat.getBlockSize(); 
		long availableBlocks = stat.getAvailableBlocks(); 
		return formatSize(availableBlocks * blockSize); 
		} else { 
		// Callers must handle a null result.
		return null; 
		} 
	} 
	/** 
	* 获取手机外部总的存储空间 
	
	* @return 
	* 		格式化的总存储空间大小 
	*/ 
	public static String getTotalExternalMemorySize() { 
		if (externalMemoryAvailable()) { 
		File path = Environment.getExternalStorageDirectory(); 
		StatFs stat = new StatFs(path.getPath()); 
		long blockSize = stat.getBlockSize(); 
		long totalBlocks = stat.getBlockCount(); 
		return formatSize(totalBlocks * blockSize); 
		} else { 
		return null; 
		} 
	} 
	/** 
	* 获取手机内部剩余存储空间 
	
	* @return 
	* 		剩余空间大小，单位：Byte 
	*/ 
	public static Long getAvailableInternalMemorySizeInLong(Context activity) { 
		File path = Environment.getDataDirectory(); 
		StatFs stat = new StatFs(path.getPath()); 
		
		// 文件系统中可以使用的空闲 block 的数量 
		long availableBlocks = 0;
		long blockSize =0 ;
		// The long getters are used only from JELLY_BEAN_MR2 onward. Older releases fall back to
		// the int getters, and both values are widened to long before the multiplication.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
			availableBlocks = stat.getAvailableBlocksLong();
		} else {
			availableBlocks = stat.getAvailableBlocks();
		}
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
			blockSize = stat.getBlockSizeLong();
		} else {
			blockSize = stat.getBlockSize();
		}
		// 可用空间 = 空闲 block 的数量 * 一个 block 的 bytes 数 
		long sizeAvailable = availableBlocks * blockSize;
	
		return sizeAvailable; 
	} 
	/** 
	* 获取手机内部总的存储空间 
	
	* @return 
	* 		总的存储空间大小，单位：Byte 
	*/ 
	public static Long getTotalInternalMemorySizeInLong() { 
		File path = Environment.getDataDirectory(); 
		StatFs stat = new StatFs(path.getPath()); 
		long blockSize = stat.getBlockSize(); 
		long totalBlocks = stat.getBlockCount(); 
		// The result is a raw byte count, not a formatted string. For example, 1,000 blocks of
		// 4,096 bytes each returns 4,096,000.
		return totalBlocks * blockSize; 
	} 
	/** 
	* 获取手机外部可用存储空间 
	
	* @return 
	* 		可用存储空间大小，单位：Byte 
	*/ 
	public static Long getAvailableExternalMemorySizeInLong(Context activity) { 
		if (externalMemoryAvailable()) { 
			File path = Environment.getExternalStorageDirectory(); 
			StatFs stat = new StatFs(path.getPath()); 
			
			// On SDK 8 and later, the StatFs is replaced by one for the app's external files
			// directory, so the figure comes from the filesystem holding that directory instead of
			// from the external storage root.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
				stat = new StatFs(
						activity.getExternalFilesDir(null).getPath());
			}
			// 文件系统中可以使用的空闲 block 的数量 
			long availableBlocks = 0;
			long blockSize =0 ;
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				availableBlocks = stat.getAvailableBlocksLong();
			} else {
				availableBlocks = stat.getAvailableBlocks();
			}
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				blockSize = stat.getBlockSizeLong();
			} else {
				blockSize = stat.getBlockSize();
			}
			// 可用空间 = 空闲 block 的数量 * 一个 block 的 bytes 数 
			long sizeAvailable = availableBlocks * blockSize;
		
		// The result is boxed into a Long, so this path and the null path below share one return
		// type.
		return sizeAvailable; 
	 } 
		else { 
			return null; 
		} 
	} 
	/** 
	* 获取手机外部总的存储空间 
	
	* @return 
	* 		总的存储空间大小，单位：Byte 
	*/ 
	public static Long getTotalExternalMemorySizeInLong() { 
		if (externalMemoryAvailable()) { 
		File path = Environment.getExternalStorageDirectory(); 
		StatFs stat = new StatFs(path.getPath()); 
		long blockSize = stat.getBlockSize(); 
		long totalBlocks = stat.getBlockCount(); 
		return totalBlocks * blockSize; 
		} else { 
		return null; 
		} 
	} 
	/** 
	* 格式化存储空间大小字符串，如，35,030MB 
	
	* @param size 
	* 		存储空间大小，单位：Byte 
	* @return 
	* 		格式化字符串，如，35,030MB 
	*/ 
	public static String formatSize(long size) { 
		String suffix = null; 
		// Units stop at MB, so gigabyte-sized values appear as thousands of MB. For example,
		// 36,731,420,672 bytes divides to 35,870,528 KB and then to 35,029 MB, giving "35,029MB".
		// Each division truncates, so 2,000 bytes gives "1KB", and values under 1024 keep no
		// suffix, as in "512".
		if (size >= 1024) { 
		suffix = "KB"; 
		size /= 1024;
		  if (size >= 1024) { 
			  suffix = "MB"; 
			  size /= 1024; 
		  } 
		} 
		StringBuilder resultBuffer = new StringBuilder(Long.toString(size)); 
		// Commas are inserted from the right every three digits. For "35029", the length is 5, so
		// the first offset is 2, which gives "35,029"; the next offset is -1, which ends the loop.
		int commaOffset = resultBuffer.length() - 3; 
		while (commaOffset > 0) { 
		resultBuffer.insert(commaOffset, ','); 
		commaOffset -= 3; 
		} 
		if (suffix != null) 
		resultBuffer.append(suffix); 
		return resultBuffer.toString(); 
	} 
}
