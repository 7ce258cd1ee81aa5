{"views":[
{"name":"edtsearch","type":"EditText","parent":"","left":5,"top":5,"width":230,"height":40,"hint":"养殖场名称","singleLine":true},
{"name":"btnsearch","type":"Button","parent":"","left":240,"top":5,"width":75,"height":40,"text":"查询"}
]}
