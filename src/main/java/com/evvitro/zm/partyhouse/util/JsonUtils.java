/*
 * Reads a text file from the app's assets and returns its contents as one string. Lines are joined
 * without their line breaks, and on an IOException, such as a missing file, the trace is printed
 * and whatever was read so far, possibly an empty string, is returned.
 */
package com.evvitro.zm.partyhouse.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 功能：  获取assets目录下的json文件，返回对应的是json字符串
 */

public class JsonUtils {
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
