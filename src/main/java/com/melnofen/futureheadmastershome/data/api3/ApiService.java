/*
 * Declares the backend endpoints as a Retrofit interface. Each method maps one POST path, relative
 * to the base URL of the Retrofit instance that creates it, to a serialized request body and an
 * RxJava Observable of a typed response. Callers build a params object, call the method and
 * subscribe. The request is sent only on subscription, and each new subscription sends it again.
 * No state is shared between methods, and nothing here enforces an order of calls. Several
 * endpoints share BaseResponse or AppLoginResponse, so changing those classes affects many calls
 * at once.
 */
package com.melnofen.futureheadmastershome.data.api3;

import com.melnofen.futureheadmastershome.data.model.params.AbilityGraphParams;
import com.melnofen.futureheadmastershome.data.model.params.AddCollectionParams;
import com.melnofen.futureheadmastershome.data.model.params.AddCommentParams;
import com.melnofen.futureheadmastershome.data.model.params.AddFriendMsgParams;
import com.melnofen.futureheadmastershome.data.model.params.AddFriendParams;
import com.melnofen.futureheadmastershome.data.model.params.AddOpinionParams;
import com.melnofen.futureheadmastershome.data.model.params.AppLoginParams;
import com.melnofen.futureheadmastershome.data.model.params.ArticleListParams;
import com.melnofen.futureheadmastershome.data.model.params.BannerParams;
import com.melnofen.futureheadmastershome.data.model.params.CancelCollectionParams;
import com.melnofen.futureheadmastershome.data.model.params.ClassForumsParams;
import com.melnofen.futureheadmastershome.data.model.params.ClassListParams;
import com.melnofen.futureheadmastershome.data.model.params.ClassMemberListParams;
import com.melnofen.futureheadmastershome.data.model.params.ClassTeamsParams;
import com.melnofen.futureheadmastershome.data.model.params.CollectionListParams;
import com.melnofen.futureheadmastershome.data.model.params.CommentListParams;
import com.melnofen.futureheadmastershome.data.model.params.CourseDetailParams;
import com.melnofen.futureheadmastershome.data.model.params.CourseListParams;
import com.melnofen.futureheadmastershome.data.model.params.ForumPraiseParams;
import com.melnofen.futureheadmastershome.data.model.params.FriendInfoParams;
import com.melnofen.futureheadmastershome.data.model.params.FriendListParams;
import com.melnofen.futureheadmastershome.data.model.params.GetClassCoursewareParams;
import com.melnofen.futureheadmastershome.data.model.params.GetClassNoticeParams;
import com.melnofen.futureheadmastershome.data.model.params.GetFriendsMsgListParams;
import com.melnofen.futureheadmastershome.data.model.params.GetPrepareParams;
import com.melnofen.futureheadmastershome.data.model.params.GetTaskOneParams;
import com.melnofen.futureheadmastershome.data.model.params.GetTeamScoreParams;
import com.melnofen.futureheadmastershome.data.model.params.GetUserInfoParams;
import com.melnofen.futureheadmastershome.data.model.params.GetVerifyCodeParams;
import com.melnofen.futureheadmastershome.data.model.params.HomeworkDetailParams;
import com.melnofen.futureheadmastershome.data.model.params.HomeworkListParams;
import com.melnofen.futureheadmastershome.data.model.params.HomeworkReplyParams;
import com.melnofen.futureheadmastershome.data.model.params.IndexParams;
import com.melnofen.futureheadmastershome.data.model.params.IsCollectionParams;
import com.melnofen.futureheadmastershome.data.model.params.JoinTeamsParams;
import com.melnofen.futureheadmastershome.data.model.params.MyOfflineCourseParams;
import com.melnofen.futureheadmastershome.data.model.params.NewVersionParams;
import com.melnofen.futureheadmastershome.data.model.params.PostMessageParams;
import com.melnofen.futureheadmastershome.data.model.params.ProfessorTeachParams;
import com.melnofen.futureheadmastershome.data.model.params.RePostMessageParams;
import com.melnofen.futureheadmastershome.data.model.params.RegisterParams;
import com.melnofen.futureheadmastershome.data.model.params.SearchParams;
import com.melnofen.futureheadmastershome.data.model.params.ShareListParams;
import com.melnofen.futureheadmastershome.data.model.params.SignUpParams;
import com.melnofen.futureheadmastershome.data.model.params.StudyRecordParams;
import com.melnofen.futureheadmastershome.data.model.params.SubmitQuestionParams;
import com.melnofen.futureheadmastershome.data.model.params.SummaryDetailParams;
import com.melnofen.futureheadmastershome.data.model.params.SystemMessageParams;
import com.melnofen.futureheadmastershome.data.model.params.TeamScoreParams;
import com.melnofen.futureheadmastershome.data.model.params.TotalMessageParams;
import com.melnofen.futureheadmastershome.data.model.params.TrainClassListParams;
import com.melnofen.futureheadmastershome.data.model.params.UpdateInfoParams;
import com.melnofen.futureheadmastershome.data.model.params.UpdatePasswordParams;
import com.melnofen.futureheadmastershome.data.model.params.UpdateUserInfoParams;
import com.melnofen.futureheadmastershome.data.model.params.VerifyCodeLoginParams;
import com.melnofen.futureheadmastershome.data.model.response.AbilityGraphResponse;
import com.melnofen.futureheadmastershome.data.model.response.AddCollectionResponse;
import com.melnofen.futureheadmastershome.data.model.response.AddCommentResponse;
import com.melnofen.futureheadmastershome.data.model.response.AppLoginResponse;
import com.melnofen.futureheadmastershome.data.model.response.ArticleListResponse;
import com.melnofen.futureheadmastershome.data.model.response.BannerResponse;
import com.melnofen.futureheadmastershome.data.model.response.BaseResponse;
import com.melnofen.futureheadmastershome.data.model.response.CancelCollectionResponse;
import com.melnofen.futureheadmastershome.data.model.response.ClassForumsResponse;
import com.melnofen.futureheadmastershome.data.model.response.ClassListResponse;
import com.melnofen.futureheadmastershome.data.model.response.ClassMemberListResponse;
import com.melnofen.futureheadmastershome.data.model.response.ClassTeamsResponse;
import com.melnofen.futureheadmastershome.data.model.response.CollectionListResponse;
import com.melnofen.futureheadmastershome.data.model.response.CommentListResponse;
import com.melnofen.futureheadmastershome.data.model.response.CourseDetailResponse;
import com.melnofen.futureheadmastershome.data.model.response.CourseListResponse;
import com.melnofen.futureheadmastershome.data.model.response.FriendInfoResponse;
import com.melnofen.futureheadmastershome.data.model.response.FriendListResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetClassCoursewareResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetClassNoticeResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetFriendsMsgListResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetPrepareResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetTaskOneResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetTeamScoreResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetVerifyCodeResponse;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkDetailResponse;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkListResponse;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkReplyResponse;
import com.melnofen.futureheadmastershome.data.model.response.IndexResponse;
import com.melnofen.futureheadmastershome.data.model.response.IsCollectionResponse;
import com.melnofen.futureheadmastershome.data.model.response.MyOfflineCourseResponse;
import com.melnofen.futureheadmastershome.data.model.response.NewVersionResponse;
import com.melnofen.futureheadmastershome.data.model.response.ProfessorTeachResponse;
import com.melnofen.futureheadmastershome.data.model.response.RegisterResponse;
import com.melnofen.futureheadmastershome.data.model.response.SearchResponse;
import com.melnofen.futureheadmastershome.data.model.response.ShareListResponse;
import com.melnofen.futureheadmastershome.data.model.response.SignUpResponse;
import com.melnofen.futureheadmastershome.data.model.response.StudyRecordResponse;
import com.melnofen.futureheadmastershome.data.model.response.SummaryDetailResponse;
import com.melnofen.futureheadmastershome.data.model.response.SystemMessageResponse;
import com.melnofen.futureheadmastershome.data.model.response.TotalMessageResponse;
import com.melnofen.futureheadmastershome.data.model.response.TrainClassListResponse;
import com.melnofen.futureheadmastershome.data.model.response.UpdateInfoResponse;
import com.melnofen.futureheadmastershome.data.model.response.UpdatePasswordResponse;
import com.melnofen.futureheadmastershome.data.model.response.UpdateUserInfoResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation at runtime. Because every method returns
 * io.reactivex.Observable, the Retrofit instance needs an RxJava 2 call adapter factory, plus a
 * converter that can serialize each params class and parse each response class; otherwise the
 * first use of a method throws IllegalArgumentException. Paths have no leading slash, so they are
 * appended to the base URL's path, which must end in a slash. With the standard adapter, a non-2xx
 * status reaches onError as an HttpException.
 */
public interface ApiService {
    //获取验证码
    @POST("VerifyCode/getVerifyCode")
    Observable<GetVerifyCodeResponse> getVerifyCode(@Body GetVerifyCodeParams params);

    //注册
    @POST("Login/appRegister")
    Observable<RegisterResponse> register(@Body RegisterParams params);

    //登录
    @POST("Login/appLogin")
    Observable<AppLoginResponse> appLogin(@Body AppLoginParams params);

    //更新密码
    @POST("Login/appUpdatePassword")
    Observable<UpdatePasswordResponse> updatePassword(@Body UpdatePasswordParams params);

    //    线下培训课程
    @POST("Train/getAll")
    Observable<MyOfflineCourseResponse> getMyOfflineCourses(@Body MyOfflineCourseParams params);

    //    线上提交任务答案
    @POST("Signup/submitTaskQuestion")
    Observable<BaseResponse> submitQuestion(@Body SubmitQuestionParams params);

    //    获取所有心得 根据阶段id
    @POST("Summary/getDetailByPhase")
    Observable<SummaryDetailResponse> getSummaryDetail(@Body SummaryDetailParams params);

    //    上传并修改用户信息
    @POST("Student/updateStudent")
    Observable<UpdateUserInfoResponse> updateUserInfo(@Body UpdateUserInfoParams params);

    //    更新信息
    @POST("Signup/updateInfo")
    Observable<UpdateInfoResponse> updateInfo(@Body UpdateInfoParams params);

    //    培训课程学习记录
    @POST("FhBrowsingHistories/getFhBrowsingHistoriesList")
    Observable<StudyRecordResponse> getStudyRecords(@Body StudyRecordParams params);

    //    首页（所有的学院）
    @POST("College/index")
    Observable<IndexResponse> getIndex(@Body IndexParams params);

    //    培训课程报名
    @POST("Signup/apply")
    Observable<SignUpResponse> signUp(@Body SignUpParams params);

    //    查看已加入班级列表
    @POST("Signup/getClassList")
    Observable<ClassListResponse> getClassList(@Body ClassListParams params);

    /*  获取班级公告 */
    @POST("Signup/getClassNotice")
    Observable<GetClassNoticeResponse> getClassNotice(@Body GetClassNoticeParams params);

    /*   返回线上课程学习的概况   */
    @POST("Signup/getTaskOne")
    Observable<GetTaskOneResponse> getTaskOne(@Body GetTaskOneParams params);

    /*    评论提交  */
    @POST("Signup/PostMessage")
    Observable<BaseResponse> postMessage(@Body PostMessageParams params);

    /*    评论提交  */
    @POST("Signup/RePostMessage")
    Observable<BaseResponse> rePostMessage(@Body RePostMessageParams params);

    /*    班级课件  */
    @POST("Signup/getClassCourseware")
    Observable<GetClassCoursewareResponse> getClassCourseware(@Body GetClassCoursewareParams params);

    /*    班级论坛(留言板)  */
    @POST("Signup/getClassForums")
    Observable<ClassForumsResponse> getClassForums(@Body ClassForumsParams params);

    /*    论坛点赞  */
    @POST("Signup/ForumPraise")
    Observable<BaseResponse> praiseForum(@Body ForumPraiseParams params);

    /*    获取班级队伍列表  */
    @POST("Signup/getClassTeamList")
    Observable<ClassTeamsResponse> getClassTeams(@Body ClassTeamsParams params);

    /*    获取好友列表  */
    @POST("Signup/getFriendsList")
    Observable<FriendListResponse> getFriendList(@Body FriendListParams params);

    /*    获取好友信息  */
    @POST("Signup/getStudentInfo")
    Observable<FriendInfoResponse> getFriendInfo(@Body FriendInfoParams params);

    /*    获取用户信息  */
    @POST("Signup/getUserInfo")
    Observable<AppLoginResponse> getUserInfo(@Body GetUserInfoParams params);

    /*   查看用户的能力图谱  */
    @POST("Signup/getGraphInfo")
    Observable<AbilityGraphResponse> getAbilityGraph(@Body AbilityGraphParams params);

    /*    添加好友  */
    @POST("Signup/addFriend")
    Observable<BaseResponse> addFriend(@Body AddFriendParams params);

    /*    处理好友添加请求消息  */
    @POST("Signup/addFriendMsg")
    Observable<BaseResponse> addFriendMsg(@Body AddFriendMsgParams params);

    /*    获取好友消息  */
    @POST("Signup/getFriendsMsgList")
    Observable<GetFriendsMsgListResponse> getFriendsMsgList(@Body GetFriendsMsgListParams params);

    /*    提交意见和反馈  */
    @POST("Signup/addOpinion")
    Observable<BaseResponse> addOpinion(@Body AddOpinionParams params);

    /*    加入队伍  */
    @POST("Signup/addClassTeam")
    Observable<BaseResponse> joinTeam(@Body JoinTeamsParams params);

    /*    获取课程详情  */
    @POST("CourseOnline/getDatail")
    Observable<CourseDetailResponse> getCourseDetail(@Body CourseDetailParams params);

    /*    获取课程列表  */
    @POST("CourseOnline/getUsableList")
    Observable<CourseListResponse> getCourseList(@Body CourseListParams params);

    /*    获取入学培训的课程列表 */
    @POST("Class/getList")
    Observable<TrainClassListResponse> getTrainClassList(@Body TrainClassListParams params);

    /*    获取教授课程列表  */
    @POST("Lesson/getAll")
    Observable<ProfessorTeachResponse> getProfessorTeach(@Body ProfessorTeachParams params);

    /*    获取在线准备-预习资源  */
    @POST("Prepare/getDatail")
    Observable<GetPrepareResponse> getPrepareDetail(@Body GetPrepareParams params);

    //作业列表
    @POST("Signup/getClassTasks")
    Observable<HomeworkListResponse> getHomeworkList(@Body HomeworkListParams params);

    //作业详细
    @POST("Homework/getDetail")
    Observable<HomeworkDetailResponse> getHomeworkDetail(@Body HomeworkDetailParams params);

    //提交作业答案
    @POST("Homework/add")
    Observable<HomeworkReplyResponse> submitHomeworkReply(@Body HomeworkReplyParams params);

    /*    评分  */
    @POST("Signup/teamScoring")
    Observable<BaseResponse> submitTeamScore(@Body TeamScoreParams params);

    /*    获取团队评分  */
    @POST("Signup/getTeamScoring")
    Observable<GetTeamScoreResponse> getTeamScore(@Body GetTeamScoreParams params);

    /**
     * Posts BannerParams to FcImages/getFcImagesList and parses the reply as BannerResponse; as
     * with every method here, all inputs travel in the serialized body, not in the URL or query
     * string.
     */
    @POST("FcImages/getFcImagesList")
    Observable<BannerResponse> getBanners(@Body BannerParams params);

    /**
     * Posts ArticleListParams to Articles/getArticlesList. The search method below uses the same
     * Articles controller, but the two have separate params and response types, so changing one
     * model leaves the other untouched.
     */
    @POST("Articles/getArticlesList")
    Observable<ArticleListResponse> getArticleList(@Body ArticleListParams params);

    /**
     * Posts ClassMemberListParams to Signup/getListByClassId and returns ClassMemberListResponse.
     * This is a separate model from the ones used by getClassTeams and getFriendList, although all
     * three paths sit under Signup.
     */
    @POST("Signup/getListByClassId")
    Observable<ClassMemberListResponse> getClassMemberList(@Body ClassMemberListParams params);

    /**
     * Sends SearchParams to Articles/find and parses SearchResponse, not ArticleListResponse, so
     * search results keep their own model even though they come from the same controller as the
     * article list.
     */
    @POST("Articles/find")
    Observable<SearchResponse> search(@Body SearchParams params);

    /**
     * Posts CollectionListParams to Collections/getCollectionsList. Each of the four Collections
     * methods (list, cancel, add, check) has its own params and response classes.
     */
    @POST("Collections/getCollectionsList")
    Observable<CollectionListResponse> getCollectionList(@Body CollectionListParams params);

    /**
     * cancelCollection posts to Collections/updateCollections. Retrofit takes the URL only from
     * the annotation value, never from the method name, so renaming the method changes nothing on
     * the wire, and editing the path changes the request.
     */
    @POST("Collections/updateCollections")
    Observable<CancelCollectionResponse> cancelCollection(@Body CancelCollectionParams params);

    /**
     * Posts CommentListParams to Comments/getFhCommentsList; path strings are sent exactly as
     * written, including case, so the mixed capitalisation across this interface must be
     * preserved.
     */
    @POST("Comments/getFhCommentsList")
    Observable<CommentListResponse> getCommentList(@Body CommentListParams params);

    /**
     * addComment returns AddCommentResponse rather than the shared BaseResponse used by
     * postMessage and rePostMessage, so its reply is parsed with a different model.
     */
    @POST("Comments/addComments")
    Observable<AddCommentResponse> addComment(@Body AddCommentParams params);

    /**
     * addCollection and checkCollection below are independent requests. A caller that adds and
     * then checks must chain the two Observables, for example with flatMap, to keep that order;
     * subscribing to each separately gives no ordering guarantee.
     */
    @POST("Collections/addCollections")
    Observable<AddCollectionResponse> addCollection(@Body AddCollectionParams params);

    /**
     * Posts IsCollectionParams to Collections/isCollection and returns IsCollectionResponse, which
     * is kept separate from the add and cancel response types.
     */
    @POST("Collections/isCollection")
    Observable<IsCollectionResponse> checkCollection(@Body IsCollectionParams params);

    /**
     * loginByVerifyCode returns AppLoginResponse, the same type as appLogin and getUserInfo. All
     * three replies are parsed into one model, so a field change there affects each of these
     * calls.
     */
    @POST("Login/appVerifyCodeLogin")
    Observable<AppLoginResponse> loginByVerifyCode(@Body VerifyCodeLoginParams params);

    @POST("Signup/getFhNewVersion")
    Observable<NewVersionResponse> getNewVersion(@Body NewVersionParams params);

    /**
     * Posts ShareListParams to Summary/getShareList. The Summary controller also serves
     * getSummaryDetail, which uses its own params and response types.
     */
    @POST("Summary/getShareList")
    Observable<ShareListResponse> getShareList(@Body ShareListParams params);

    /**
     * Posts TotalMessageParams to Message/getTotal and returns TotalMessageResponse;
     * getSystemMessages below uses the same controller with a separate model.
     */
    @POST("Message/getTotal")
    Observable<TotalMessageResponse> getTotalMessages(@Body TotalMessageParams params);

    /**
     * Posts SystemMessageParams to Message/getList and returns SystemMessageResponse. Each
     * subscription to the returned Observable issues a fresh request, so a caller that wants to
     * retry or refresh resubscribes instead of reusing an earlier emission.
     */
    @POST("Message/getList")
    Observable<SystemMessageResponse> getSystemMessages(@Body SystemMessageParams params);
}
