{"views":[
{"name":"add","type":"Button","parent":"","left":18,"top":3,"width":70,"height":44,"text":"新增"},
{"name":"edit","type":"Button","parent":"","left":101,"top":3,"width":70,"height":44,"text":"修改"},
{"name":"del","type":"Button","parent":"","left":184,"top":3,"width":70,"height":44,"text":"删除"},
{"name":"btnfind","type":"Button","parent":"","left":267,"top":3,"width":70,"height":44,"text":"查询"}
]}
