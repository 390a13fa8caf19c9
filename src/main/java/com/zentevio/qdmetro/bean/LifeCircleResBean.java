/*
 * Holds a Result with three lists: carousel items, submodules that each pair a name with an id,
 * and recommend items. Carousel and recommend items reuse the home page item types through empty
 * subclasses, so they carry exactly those types' fields. Each list getter returns the stored list
 * itself, not a copy, and every list is null until its setter runs.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class LifeCircleResBean extends BaseResponseBean {

    /**
     * Null until setResult is called, so readers must check it before reaching into any of the
     * lists.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private List<Carousels> carousels;
        private List<Submodules> submodules;
        private List<Recommends> recommends;

        public List<Carousels> getCarousels() {
            return carousels;
        }

        public void setCarousels(List<Carousels> carousels) {
            this.carousels = carousels;
        }

        public List<Submodules> getSubmodules() {
            return submodules;
        }

        public void setSubmodules(List<Submodules> submodules) {
            this.submodules = submodules;
        }

        public List<Recommends> getRecommends() {
            return recommends;
        }

        public void setRecommends(List<Recommends> recommends) {
            this.recommends = recommends;
        }

        /** The same article item as the home page's recommendations. */
        public static class Recommends extends HomeResBean.Result.Recommends {
        }

        public static class Submodules {

            /**
             * Name and id are kept as separate strings, and neither is checked for null or blank.
             */
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /** The same banner item as the home page's carousels. */
        public static class Carousels extends HomeResBean.Result.Carousels {
        }
    }
}
