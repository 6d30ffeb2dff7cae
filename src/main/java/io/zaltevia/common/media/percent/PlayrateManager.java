/*
 * Keeps per-user playback progress in PlayRate rows, each holding a progress byte array and its
 * percent, a history array and its percent, and a completion count. updatePlayPercent is the entry
 * point. It loads or creates the fragment row through getPlayRateTBFromLocal, resizes its arrays
 * with resetPercentData, writes the played span and saves it. When bookId is positive it repeats
 * this on a book-level row and passes that row to calculateHisPercent, which counts a completion
 * and resets progress once a threshold is reached. It then calls bindVisitorDataToCurrUser, which
 * folds rows stored under the empty visitor uid into the given user, and all storage goes through
 * the PlayRateDao fetched on every call.
 */
package io.zaltevia.common.media.percent;

import android.text.TextUtils;
import android.util.Log;

import io.zaltevia.common.point.MediaPointHelper;
import io.zaltevia.common.point.bean.MediaPlayPointBean;
import io.zaltevia.datase.base.AppDatabase;
import io.zaltevia.datase.bean.PlayRate;
import io.zaltevia.datase.dao.PlayRateDao;
import io.zaltevia.lib_core.global.App;
import io.zaltevia.lib_core.log.FLog;
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel;
import io.zaltevia.lib_core.utils.AppInfoUtils;
import io.zaltevia.lib_core.utils.StringUtil;
import io.zaltevia.lib_core.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayrateManager {

    /**
     * 将游客数据合并到指定用户下
     * @param uid 用户id
     */
    public static void bindVisitorDataToCurrUser(String uid) {


        // An empty uid gives no user to merge into, so visitor rows are left as they are.
        if(TextUtils.isEmpty(uid)) {
            return;
        }
        //游客数据,循环所有playrate
        List<PlayRate> playRateTBS = getPlayRateDao().getAllDataByUser("");

        // Visitor rows are the ones stored with an empty uid; a null or empty result means there
        // is nothing to merge.
        if(playRateTBS == null || playRateTBS.size() <= 0) {
            // 游客无数据
            return;
        }
        // allUpdateList gathers rows for one insertList call after the loop; visitorList holds
        // only visitor rows merged into an existing user row, because only those are deleted.
        List<PlayRate> allUpdateList = new ArrayList<>();
        List<PlayRate> visitorList = new ArrayList<>();

        FLog.i("sam PlayrateManager bindVisitorDataToCurrUser:" + playRateTBS.size());
        //遍历游客数据,找到对应uid下的,进行整理
        for(int index = 0; index < playRateTBS.size(); index++ ) {

            //找到游客数据中一条
            PlayRate visitorPlayRate = playRateTBS.get(index);

            if(visitorPlayRate != null) {

                // Null ids become 0 so the builder always gets a value; for example a visitor row
                // with no fragment is looked up with fragmentId 0.
                Long bookId = visitorPlayRate.getBookId();

                if(bookId == null) {
                    bookId = 0l;
                }
                Long fragmentId = visitorPlayRate.getFragmentId();
                if(fragmentId == null) {
                    fragmentId = 0l;
                }
                Long programId = visitorPlayRate.getProgramId();
                if(programId == null) {
                    programId = 0l;
                }

                String resourceId = visitorPlayRate.getResourceId();

                //查询指定用户下,是否已经有数据,根据uniquie_id查
                ProjectResourceIdModel builder = new ProjectResourceIdModel.Builder()
                        .setBookId(bookId)
                        .setProgramId(programId)
                        .setFragmentId(fragmentId)
                        .setResourceId(resourceId)
                        .setProjectType(visitorPlayRate.getProjectType())
                        .create();

                // The user's match is found by uid, fragmentId and project type only; the other
                // ids given to the builder take no part in this query, and when several rows match
                // the first one is used.
                List<PlayRate> userPlayRates = getPlayRateDao().getAllDataWithoutUser(uid, fragmentId, builder.projectType);
                PlayRate playRateTBByUser = userPlayRates.isEmpty() ? null : userPlayRates.get(0);
                if(playRateTBByUser != null) {
                    //拥有本地,合并再保存
                    byte[] dbPercentData = playRateTBByUser.getPercentData();

                    // The user's and visitor's progress arrays are combined by
                    // PlayPercentUtils.margeByteArray, and the percent is recomputed against the
                    // user row's total time, not the visitor's.
                    byte[] fileMargePercentData = PlayPercentUtils.margeByteArray(dbPercentData, visitorPlayRate.getPercentData());

                    //计算完播
                    int curPercent = (int) PlayPercentUtils.getPlayPercent(playRateTBByUser.getTotalTime(), fileMargePercentData);

                    // A fixed 80 applies here with no test-channel check; reaching it counts one
                    // completion (a null count is read as 0, so a first completion stores 1) and
                    // starts a fresh progress array at percent 0.
                    if(curPercent >= 80) {
                        //完播重置
                        Integer completedCountTemp = playRateTBByUser.getCompletedCount();
                        if (completedCountTemp == null) {
                            completedCountTemp = 0;
                        }

                        playRateTBByUser.setCompletedCount(completedCountTemp + 1);

                        byte[] initData = PlayPercentUtils.initData(playRateTBByUser.getTotalTime());

                        playRateTBByUser.setPercentData(initData);
                        playRateTBByUser.setPercent(0);
                    } else {
                        playRateTBByUser.setPercentData(fileMargePercentData);
                        if (curPercent > 100) {
                            curPercent = 100;
                        }
                        playRateTBByUser.setPercent(curPercent);
                    }

                    //计算历史百分比
                    byte[] visitorHistoryPercentData = visitorPlayRate.getHistoryPercentData();
                    byte[] hisPercentData = playRateTBByUser.getHistoryPercentData();
                    // A missing user history is first created for the user row's total time, so
                    // the visitor history is merged into an array of that size.
                    if(hisPercentData == null || hisPercentData.length == 0) {
                        hisPercentData = PlayPercentUtils.initData(playRateTBByUser.getTotalTime());
                    }
                    //先合并两边历史数据
                    byte[] meagerPercentData = PlayPercentUtils.margeByteArray(hisPercentData, visitorHistoryPercentData);

                    // History is never reset by a completion; it only accumulates, and its stored
                    // percent is capped at 100, e.g. a computed 120 is saved as 100.
                    int hisCurPercent = (int) PlayPercentUtils.getPlayPercent(playRateTBByUser.getTotalTime(), meagerPercentData);

                    playRateTBByUser.setHistoryPercentData(meagerPercentData);
                    if (hisCurPercent > 100) {
                        hisCurPercent = 100;
                    }
                    playRateTBByUser.setHistoryPercent(hisCurPercent);

                    playRateTBByUser.setUpdateTime(String.valueOf(TimeUtils.getSystemTime(App.Companion.getInstance())));


                    // The merged user row is queued for saving and the visitor row for deletion,
                    // since its data now lives in the user row.
                    allUpdateList.add(playRateTBByUser);
                    visitorList.add(visitorPlayRate);
                } else {
                    //没有本地,改用户id 添加
                    visitorPlayRate.setUid(String.valueOf(uid));
                    // With no matching user row, the visitor row itself takes the uid and is
                    // written back instead of being deleted.
                    allUpdateList.add(visitorPlayRate);
                }

            }
        }

        if(allUpdateList.size() > 0) {
            // The loop only reads, so nothing is written until every visitor row has been
            // processed.
            getPlayRateDao().insertList(allUpdateList);
        }

        //删除游客数据
        if(visitorList.size() > 0) {
            // Deletion runs after the insert, so merged visitor rows are removed only once the
            // merged rows have been written.
            getPlayRateDao().deleteList(visitorList);
        }


    }

    private static PlayRateDao getPlayRateDao() {
        // The DAO is looked up from the database singleton on each call rather than kept in a
        // field.
        return AppDatabase.Companion.getInstance(App.Companion.getInstance()).playRateDao();
    }


    /**
     * 计算完播与历史百分比,并保存记录
     * @param fromHis 要更新的记录
     * @param percent 本次百分比
     * @param totalTime 总时长
     * @param endTime
     * @param resultModel
     * @param inputLocalData 本次进度数组
     * @param bookName 书名
     * @param projectType
     * @return
     */
    private static RecordPercentStateModel calculateHisPercent(PlayRate fromHis, int percent, int totalTime,
                                             int endTime,
                                             RecordPercentStateModel resultModel,
                                             byte[] inputLocalData,
                                             String bookName, int projectType) {
        // fromHis is dereferenced here, so callers must pass a non-null row.
        FLog.i("sam PlayrateManager calculateHisPercent begin:" + percent + ":::"
                + fromHis.getCompletedCount() + ":::" + fromHis.toString());
        //下面判断是否完结，需要使用此播放内信息
        Boolean isPercentState = false;
        // The completion threshold is 5 in a test channel and 80 otherwise; e.g. percent 85
        // completes in both, 30 in neither, 10 only in a test channel.
        if (AppInfoUtils.isTestChannel(App.Companion.getInstance())) {
            isPercentState = percent >= 5;
        } else {
            isPercentState = percent >= 80;
        }

        if(isPercentState) {
            //完结次数+1，完结百分比重置

            Integer completedCount = fromHis.getCompletedCount();
            if (completedCount == null) {
                completedCount = 0;
            }
            // A null count is read as 0, so the first completion stores 1; progress is replaced by
            // a fresh array sized for totalTime and percent drops to 0.
            fromHis.setCompletedCount(completedCount + 1);
            byte[] initData = PlayPercentUtils.initData(totalTime);
            fromHis.setPercentData(initData);
            fromHis.setPercent(0);
            // resultModel may be null; then the reset shows only in the saved row.
            if (resultModel != null) {
                resultModel.isResetPercent = true;
            }

            //加入历史完播点记录
            String bookId = StringUtil.makeSafe(fromHis.getBookId());
            String type = null;
            // op picks the label of the completion event: put marks the book-level row made by
            // getPlayRateTBFromLocal, pat audio, pvt video, and any other op leaves type null.
            if (TextUtils.equals(fromHis.getOp(), "put")) {//合并后的书音频
                type = "合并后的书籍";
            } else if (TextUtils.equals(fromHis.getOp(), "pat")) {//单独音频
                type = "单独音频";
            } else if (TextUtils.equals(fromHis.getOp(), "pvt")) {//单独视频
                type = "单独视频";
            }

            MediaPlayPointBean mediaPlayPointBean = new MediaPlayPointBean();
            mediaPlayPointBean.setSource("365书籍");
            mediaPlayPointBean.setType(type);
            mediaPlayPointBean.setName(bookName);//书名
            mediaPlayPointBean.setVar_id(bookId);//书的id
            // The completion event carries the book name and the book id as text.
            MediaPointHelper.INSTANCE.bookFinishPlay(mediaPlayPointBean);
            FLog.i("sam PlayrateManager calculateHisPercent isPlayPercent80:" + fromHis.getTotalTime() + ":::"
                    + mediaPlayPointBean.toString() + ":::");

        } else {
            // Below the threshold the given array becomes the progress and the percent is capped
            // at 100.
            fromHis.setPercentData(inputLocalData);
            if (percent > 100) {
                percent = 100;
            }
            fromHis.setPercent(percent);
        }
        //此为历史进度
        byte[] fHisPercentData = fromHis.getHistoryPercentData();
        if (fHisPercentData == null || fHisPercentData.length == 0) {
            fHisPercentData = PlayPercentUtils.initData(totalTime);
        }
        // History merges inputLocalData even after a completion, so a span that finished the book
        // still counts in history although progress was reset.
        byte[] curHisPercentData = PlayPercentUtils.margeByteArray(fHisPercentData, inputLocalData);
        int curHisPercent = (int) PlayPercentUtils.getPlayPercent(totalTime, curHisPercentData);

        fromHis.setHistoryPercentData(curHisPercentData);
        if (curHisPercent > 100) {
            curHisPercent = 100;
        }
        fromHis.setHistoryPercent(curHisPercent);

        //存历史数据百分比
        if (resultModel != null) {
            // The model carries the history percent, not the progress percent, back to
            // updatePlayPercent.
            resultModel.percent = curHisPercent;
        }
        FLog.i("sam PlayrateManager calculateHisPercent over:" + resultModel.percent + ":::" + bookName + ":::" + fromHis.toString());
        fromHis.setUpdateTime(String.valueOf(TimeUtils.getSystemTime(App.Companion.getInstance())));
        // The book row is saved here whether it was just created or loaded, so updatePlayPercent
        // does not save it again.
        getPlayRateDao().insertSingle(fromHis);
        return resultModel;
    }

    /**
     * 查找本地记录,游客记录与用户记录都存在时合并,都不存在时新建
     * @param uid 用户id
     * @param op
     * @param bookId
     * @param fragmentId
     * @param programId
     * @param albumId
     * @param totalTime
     * @param resourceId
     * @param classifyId
     * @param isMerger
     * @param projectType
     * @return
     */
    private static PlayRate getPlayRateTBFromLocal(String uid, String op, long bookId,
                                                   long fragmentId,
                                                   long programId, long albumId,
                                                   int totalTime,
                                                   String resourceId, String classifyId,
                                                   boolean isMerger, int projectType) {
        ProjectResourceIdModel projectResourceIdModel;
            projectResourceIdModel = new ProjectResourceIdModel.Builder().setProjectType(projectType).create();


        List<PlayRate> cachePlayRateList;
        // Merged lookups pass projectType, 0L and bookId without the uid; fragment lookups pass
        // uid, fragmentId and projectType. Both feed the uid split below.
        if (isMerger) {
            cachePlayRateList = getPlayRateDao().getMergerDataById(projectType, 0L, bookId);
        } else {
            cachePlayRateList = getPlayRateDao().getAllDataWithoutUser(uid, fragmentId, projectType);
        }
        FLog.i("sam PlayrateManager getPlayRateTBFromLocal begin:" + (cachePlayRateList == null ? 0 : cachePlayRateList.size()) + "::");

        PlayRate playRateTB = null;
        boolean isNeedCreate = false;
        if (cachePlayRateList == null || cachePlayRateList.size() <= 0) {
            isNeedCreate = true;
        } else {

            PlayRate allResultRate = null;
            PlayRate localResultRate = null;
            // Splits the rows into a visitor row (empty uid) and this user's row; rows of other
            // users are skipped, and if several rows qualify the last one wins.
            for (int index = 0;  index < cachePlayRateList.size(); index++) {
                PlayRate findRate = cachePlayRateList.get(index);
                String uidTemp = findRate.getUid();
                if (TextUtils.isEmpty(uidTemp)) {
                    allResultRate = findRate;
                    continue;
                }
                if (uidTemp.equals(uid)) {
                    localResultRate = findRate;
                }

            }
            // When both exist, the visitor's progress and history are merged into the user row
            // with the same threshold rule as calculateHisPercent, and the visitor row is deleted
            // at once; the user row is not saved here but returned for the caller to save.
            if (allResultRate != null && localResultRate != null) {
                //合并复制，删除
                byte[] dbPercentData = allResultRate.getPercentData();
                byte[] margePercentData = localResultRate.getPercentData();
                byte[] merge = PlayPercentUtils.margeByteArray(margePercentData, dbPercentData);
                int percent = (int) PlayPercentUtils.getPlayPercent(localResultRate.getTotalTime(), merge);
                boolean isPercentState = false;
                if (AppInfoUtils.isTestChannel(App.Companion.getInstance())) {
                    isPercentState = percent >= 5;
                } else {
                    isPercentState = percent >= 80;
                }

                if (isPercentState) {
                    //完结次数+1，完结百分比重置
                    Integer completedCount = localResultRate.getCompletedCount();
                    if (completedCount == null) {
                        completedCount = 0;
                    }
                    localResultRate.setCompletedCount(completedCount + 1);
                    byte[] initData = PlayPercentUtils.initData(localResultRate.getTotalTime());

                    localResultRate.setPercentData(initData);
                    localResultRate.setPercent(0);
                } else {
                    localResultRate.setPercentData(merge);
                    if (percent > 100) {
                        percent = 100;
                    }
                    localResultRate.setPercent(percent);
                }

                byte[] iHisPercentData = allResultRate.getHistoryPercentData();
                byte[] hisPercentData = localResultRate.getHistoryPercentData();
                // An empty user history is sized to the user row's own total time before the
                // visitor history is merged in.
                if (hisPercentData == null || hisPercentData.length == 0) {
                    hisPercentData = PlayPercentUtils.initData(localResultRate.getTotalTime());
                }
                byte[] curHisPercentData = PlayPercentUtils.margeByteArray(hisPercentData, iHisPercentData);
                int curHisPercent = (int) PlayPercentUtils.getPlayPercent(localResultRate.getTotalTime(), curHisPercentData);
                localResultRate.setHistoryPercentData(curHisPercentData);
                if (curHisPercent > 100) {
                    curHisPercent = 100;
                }
                localResultRate.setHistoryPercent(curHisPercent);

                playRateTB = localResultRate;
                getPlayRateDao().deleteSingle(allResultRate);
            }
            else if (allResultRate != null && localResultRate == null) {
                // Only a visitor row: it is returned and gets this uid at the end, so the caller's
                // save moves it to the user.
                playRateTB = allResultRate;
            }
            else if (allResultRate == null && localResultRate != null) {
                playRateTB = localResultRate;

            }
            else if (allResultRate == null && localResultRate == null ) {
                isNeedCreate = true;
            }
        }
        //新建数据
        if (isNeedCreate) {
            // A new row has no total time set; resetPercentData fills it in on first use, because
            // a null stored total triggers its rebuild.
            playRateTB = new PlayRate();
            playRateTB.setAlbumId(albumId);
            playRateTB.setBookId(bookId);
            playRateTB.setProgramId(programId);
            playRateTB.setResourceId(resourceId);
            playRateTB.setClassifyId(classifyId);
            playRateTB.setProjectType(projectType);
            playRateTB.setCreateTime(String.valueOf(TimeUtils.getSystemTime(App.Companion.getInstance())));

            // Book-level rows get fragmentId 0 and op put, matching the 0L passed to the merged
            // lookup and the put label in calculateHisPercent.
            if (isMerger) {
                playRateTB.setFragmentId(0L);
                playRateTB.setOp("put");
            }else {
                playRateTB.setFragmentId(fragmentId);
                playRateTB.setOp(op);
            }

        }

        // Every returned row takes this uid, and empty progress or history arrays are replaced by
        // fresh ones for totalTime, so later length checks have arrays to read.
        playRateTB.setUid(String.valueOf(uid));
        byte[] percentData = playRateTB.getPercentData();
        if (percentData == null || percentData.length == 0) {
            playRateTB.setPercentData(PlayPercentUtils.initData(totalTime));
        }

        byte[] hisPercentData = playRateTB.getHistoryPercentData();
        if (hisPercentData == null || hisPercentData.length == 0) {
            playRateTB.setHistoryPercentData(PlayPercentUtils.initData(totalTime));
        }
        FLog.i("sam PlayrateManager getPlayRateTBFromLocal over:" + playRateTB.toString() + "::");
        return playRateTB;
    }


    /**
     * 记录中的总时长为空、为0、小于当前总时长,或进度数组长度不足时,按当前总时长重建进度数组和历史进度数组
     * @param visitCurTotalTime 当前总时长
     * @param dbPercentData 数据库中数据
     * @param findRate 要更新的记录
     * @param dbTotalTime 记录中保存的总时长
     * @return 此后使用的总时长
     */
    private static Integer resetPercentData(int visitCurTotalTime, byte[] dbPercentData, PlayRate findRate, Integer dbTotalTime) {

        // Rebuild when the stored total is missing, zero or below the current one, or the array is
        // shorter than initDataLength for it. E.g. stored 300, current 360: rebuilt for 360 and
        // 360 returned; stored 400, current 360 with a long enough array: nothing changes and 400
        // is returned. dbPercentData must be non-null whenever a non-zero total is stored.
        if (dbTotalTime == null || dbTotalTime == 0 || dbTotalTime < visitCurTotalTime ||
                dbPercentData.length < PlayPercentUtils.initDataLength(visitCurTotalTime)) {

            dbTotalTime = visitCurTotalTime;

            //此合并只是为了避免丢失数据
            byte[] percentData = PlayPercentUtils.margeByteArray(PlayPercentUtils.initData(visitCurTotalTime), dbPercentData);
            findRate.setTotalTime(dbTotalTime);
            findRate.setPercentData(percentData);
            //下面是历史数据
            byte[] hisPercentData = PlayPercentUtils.initData(visitCurTotalTime);
            byte[] percent = findRate.getHistoryPercentData();
            // Existing history is merged into a fresh array of the new size the same way; with
            // none, the fresh array is used as is.
            if (percent != null && percent.length > 0) {
                percent = PlayPercentUtils.margeByteArray(hisPercentData, percent);
            }else {
                percent = hisPercentData;
            }

            findRate.setHistoryPercentData(percent);
        }
        // Callers must use this returned total rather than their own totalTime, since the stored
        // one may be larger.
        return dbTotalTime;
    }




    /***
     *
     * @param uid 用户id
     * @param op 当前操作key
     * @param bookId 书籍id
     * @param fragmentId 章节id
     * @param programId 项目id
     * @param albumId 分期id
     * @param totalTime 总时长
     * @param startTime
     * @param endTime
     * @param resourceId
     * @param classifyId 分类id
     * @param bookName 书名
     * @param projectType
     * @return
     */
    public static RecordPercentStateModel updatePlayPercent(String uid, String op, long bookId,
                                         long fragmentId,
                                         long programId, long albumId, int totalTime,
                                         int startTime, int endTime, String resourceId, String classifyId,
                                         String bookName, int projectType) {
        FLog.i("sam PlayrateManager updatePlayPercent:" + uid + "::"
                + op + "::bookId:" + bookId + ":::"
                + fragmentId + "::totalTime:" + totalTime
                + ":::" + startTime +":::" + endTime + ":::" + bookName);
        // The fragment-level row for this uid is found, merged with a visitor copy, or created.
        PlayRate findRate = getPlayRateTBFromLocal(uid, op, bookId, fragmentId, programId, albumId, totalTime,
                resourceId,classifyId,false, projectType);

        RecordPercentStateModel model = new RecordPercentStateModel();
        // If bookId is 0 or less the model is returned with percent 0 and isResetPercent false,
        // since only the book step fills it.
        model.isResetPercent = false;
        Integer visitCurTotalTime = resetPercentData(totalTime, findRate.getPercentData(), findRate,
                findRate.getTotalTime());


        // The span from startTime to endTime is written against the total returned by
        // resetPercentData; the fragment percent is capped at 100 and no completion check is made
        // at this level.
        byte[] localPercentDataByFragment = PlayPercentUtils.intputOneToByteArray(startTime, endTime, visitCurTotalTime, findRate.getPercentData());
        FLog.i("sam PlayrateManager updatePlayPercent 2percent:", "bookId:" + bookId +
                "|fragmentId:" + fragmentId + "|startTime:" + startTime + "|endTime:" + endTime
                + "|percent:" + (int) PlayPercentUtils.getPlayPercent(visitCurTotalTime, localPercentDataByFragment) + ":::");
        findRate.setPercentData(localPercentDataByFragment);
        findRate.setPercent(Math.min(100, (int) PlayPercentUtils.getPlayPercent(visitCurTotalTime, localPercentDataByFragment)));
        findRate.setUpdateTime(String.valueOf(TimeUtils.getSystemTime(App.Companion.getInstance())));
        getPlayRateDao().insertSingle(findRate);
        //保存综合
        if (bookId > 0) {
            // The book-level row gathers the spans of each call for this bookId, is resized with
            // this call's totalTime, and is saved inside calculateHisPercent.
            PlayRate rateTB = getPlayRateTBFromLocal(uid, op, bookId, fragmentId, programId, albumId, totalTime,
                    resourceId, classifyId, true, projectType);
            byte[] dbfByBook = rateTB.getPercentData();
            FLog.i("sam PlayrateManager updatePlayPercent dbfdata:" + startTime + "：：" + endTime + ":::" + rateTB.toString());
            Integer bookTotal = resetPercentData(totalTime, dbfByBook, rateTB, rateTB.getTotalTime());
            // Read again because resetPercentData may have replaced the array.
            dbfByBook = rateTB.getPercentData();
            byte[] localPercentDataByBook = PlayPercentUtils.intputOneToByteArray(startTime, endTime, bookTotal, dbfByBook);

            int curPercent = (int) PlayPercentUtils.getPlayPercent(bookTotal, localPercentDataByBook);

            Log.e("完播百分比,", curPercent + ",bookId:" + bookId);
            model = calculateHisPercent(rateTB, curPercent, bookTotal, endTime, model, localPercentDataByBook,bookName, projectType);
        }
        // Visitor rows are folded into the user on every update, after both saves.
        bindVisitorDataToCurrUser(uid);
        return model;
    }

}
