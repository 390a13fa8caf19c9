/*
 * Response listing entries, each with code, id, title and a nested Module that has only a name. A
 * module name is reached through getResult().getList().get(i).getModule().getName(), and any level
 * may be null if never set.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class OftenIssueResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private List<ResultList> list;

        public List<ResultList> getList() {
            return list;
        }

        public void setList(List<ResultList> list) {
            this.list = list;
        }

        /**
         * Element of the list; code and id are two separate text keys, and neither is checked for
         * uniqueness here.
         */
        public static class ResultList {

            private String code;
            private String id;
            private String title;
            private Module module;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Module getModule() {
                return module;
            }

            public void setModule(Module module) {
                this.module = module;
            }

            /**
             * Module carries only its name; when the module is null, the entry has no name
             * reachable through it.
             */
            public static class Module {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
