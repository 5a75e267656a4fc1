/*
 * Response whose result holds seven int ability scores, one per field; any score never assigned
 * stays at the int default of 0.
 */
package com.melnofen.futureheadmastershome.data.model.response;

public class AbilityGraphResponse extends BaseResponse {

    public ResultBean result;
    public static class ResultBean {
        public int development;//发展与论证能力
        public int edu_concept;//教育理念
        public int leader_quality;//领导力
        public int learning_planning;//学习规划力
        public int curriculum_construction;//课程构建能力
        public int innovation_manage;//管理与创新能力
        public int other;//其他

    }
}
