/*
 * Response for one friend's profile: name, avatar, company, job and synopsis as strings, followed
 * by the same seven int ability scores that AbilityGraphResponse declares, each defaulting to 0.
 */
package com.melnofen.futureheadmastershome.data.model.response;

public class FriendInfoResponse extends BaseResponse {
    public ResultBean result;
    public static class ResultBean {
        public String name;
        public String avatar;
        public String company;
        public String job;
        public String synopsis;
        public int development;//发展与论证能力
        public int edu_concept;//教育理念
        public int leader_quality;//领导力
        public int learning_planning;//学习规划力
        public int curriculum_construction;//课程构建能力
        public int innovation_manage;//管理与创新能力
        public int other;//其他
    }
}
